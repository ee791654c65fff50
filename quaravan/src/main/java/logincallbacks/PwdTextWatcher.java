/*
 * Ties the shared error-border watcher to the reset screen's new-password layout.
 */
package logincallbacks;

import android.view.View;

import callbacks.ErrorBorderWatcher;
import com.quaravan.quaravan.ui.login.ResetPwdActivity;

/** typing the new password clears its field's error border */
public final class PwdTextWatcher extends ErrorBorderWatcher {
    private final ResetPwdActivity activity;

    public PwdTextWatcher(ResetPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    protected View field() {
        // The layout is fetched from the binding on every call.
        return activity.getBinding().pwdLayout;
    }
}
