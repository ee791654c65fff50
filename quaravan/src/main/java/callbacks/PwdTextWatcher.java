/*
 * The set-password screen's password frame is handed to ErrorBorderWatcher, which resets that
 * frame's border after each edit.
 */
package callbacks;

import android.view.View;

import com.quaravan.quaravan.ui.login.RegisterSetPwdActivity;

/** typing a password clears the field's error border */
public final class PwdTextWatcher extends ErrorBorderWatcher {
    private final RegisterSetPwdActivity activity;

    public PwdTextWatcher(RegisterSetPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    protected View field() {
        return activity.getBinding().layoutPwd;
    }
}
