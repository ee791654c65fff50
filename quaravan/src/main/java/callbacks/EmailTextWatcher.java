package callbacks;

import android.view.View;

import com.quaravan.quaravan.ui.login.ForgetPwdActivity;

/** typing in the e-mail field clears its error border */
public final class EmailTextWatcher extends ErrorBorderWatcher {
    private final ForgetPwdActivity activity;

    public EmailTextWatcher(ForgetPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    protected View field() {
        return activity.getBinding().etEmail;
    }
}
