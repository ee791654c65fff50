/*
 * Whatever Integer arrives, it asks the view model to reload the current folder so the list is
 * drawn again; the value itself is not read.
 */
package observer;

import androidx.lifecycle.Observer;

import com.quaravan.quaravan.ui.main.MainActivity;

/** a theme change draws the current list again */
public final class LanguageChangeObserver implements Observer<Integer> {
    private final MainActivity activity;

    public LanguageChangeObserver(MainActivity activity, int which) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Integer theme) {
        activity.getViewModel().refreshCurrentFolder();
    }
}
