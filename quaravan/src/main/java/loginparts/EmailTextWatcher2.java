package loginparts;

import android.view.View;

import callbacks.ErrorBorderWatcher;
import com.quaravan.quaravan.ui.login.LoginActivity;

/** typing in the e-mail field clears its error border */
public final class EmailTextWatcher2 extends ErrorBorderWatcher {
    private final LoginActivity activity;

    public EmailTextWatcher2(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    protected View field() {
        return activity.getBinding().etEmail;
    }
}
