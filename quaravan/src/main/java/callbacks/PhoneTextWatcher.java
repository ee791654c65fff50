package callbacks;

import android.view.View;

import com.quaravan.quaravan.ui.login.ForgetPwdActivity;

/** typing in the phone field clears its error border */
public final class PhoneTextWatcher extends ErrorBorderWatcher {
    private final ForgetPwdActivity activity;

    public PhoneTextWatcher(ForgetPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    protected View field() {
        return activity.getBinding().layoutPhone;
    }
}
