package shared;

import android.app.Activity;
import android.view.View;

/** a back or cancel button: closes its screen */
public final class BackButtonListener implements View.OnClickListener {
    private final Activity activity;

    public BackButtonListener(Activity activity, int which) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
