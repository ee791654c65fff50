/*
 * Forwards each click, with the view that was clicked, to MainActivity.onClick, keeping the
 * activity for the listener's whole life.
 */
package home;

import android.view.View;

import com.quaravan.quaravan.ui.main.MainActivity;

/** passes clicks on to the home screen */
public final class ClickListener implements View.OnClickListener {
    private final MainActivity activity;

    public ClickListener(MainActivity activity, int which) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onClick(v);
    }
}
