/*
 * Ties the shared error-border watcher to the reset screen's repeat-password layout.
 */
package logincallbacks;

import android.view.View;

import callbacks.ErrorBorderWatcher;
import com.quaravan.quaravan.ui.login.ResetPwdActivity;

/** typing the repeated password clears its field's error border */
public final class ConfirmPwdTextWatcher extends ErrorBorderWatcher {
    private final ResetPwdActivity activity;

    public ConfirmPwdTextWatcher(ResetPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    protected View field() {
        // The layout is fetched from the binding each time it is asked for.
        return activity.getBinding().confirmPwdLayout;
    }
}
