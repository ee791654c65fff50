package web;

import android.view.View;

import com.quaravan.quaravan.ui.common.SimpleWebActivity;

/** the web screen's back arrow: one page back, or out */
public final class BackButtonListener implements View.OnClickListener {
    private final SimpleWebActivity activity;

    public BackButtonListener(SimpleWebActivity activity, int which) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
