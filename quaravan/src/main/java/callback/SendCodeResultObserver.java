/*
 * The search screen's progress bar is shown while the observed value is true and hidden otherwise.
 */
package callback;

import android.view.View;

import androidx.lifecycle.Observer;

import com.quaravan.quaravan.ui.search.NoteSearchActivity;

/** the search screen's progress bar follows the view model's loading state */
public final class SendCodeResultObserver implements Observer<Boolean> {
    private final NoteSearchActivity activity;

    public SendCodeResultObserver(NoteSearchActivity activity, int which) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean loading) {
        // Boolean.TRUE.equals treats null as false, so a null state hides the bar instead of
        // failing on unboxing.
        activity.getBinding().loading.setVisibility(Boolean.TRUE.equals(loading) ? View.VISIBLE : View.GONE);
    }
}
