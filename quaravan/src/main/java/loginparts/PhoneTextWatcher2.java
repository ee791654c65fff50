/*
 * Ties the shared error-border watcher to the sign-in screen's phone layout.
 */
package loginparts;

import android.view.View;

import callbacks.ErrorBorderWatcher;
import com.quaravan.quaravan.ui.login.LoginActivity;

/** typing in the phone field clears its error border */
public final class PhoneTextWatcher2 extends ErrorBorderWatcher {
    private final LoginActivity activity;

    public PhoneTextWatcher2(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    protected View field() {
        // The layout is fetched from the binding on every call.
        return activity.getBinding().layoutPhone;
    }
}
