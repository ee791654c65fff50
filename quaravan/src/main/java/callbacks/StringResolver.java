package callbacks;

import android.view.View;

import androidx.lifecycle.Observer;

import com.quaravan.quaravan.ui.login.ForgetPwdActivity;
import com.quaravan.quaravan.ui.login.LoginPwdActivity;

/**
 * Two observers under one name: for the password step, a finished sign-in closes it; for the
 * forgotten-password screen, its loading cover.
 */
public final class StringResolver implements Observer<Boolean> {
    private final LoginPwdActivity loginPwd;
    private final ForgetPwdActivity forgetPwd;

    public StringResolver(LoginPwdActivity activity, int which) {
        this.loginPwd = activity;
        this.forgetPwd = null;
    }

    public StringResolver(ForgetPwdActivity activity, int which) {
        this.loginPwd = null;
        this.forgetPwd = activity;
    }

    @Override
    public void onChanged(Boolean value) {
        if (loginPwd != null) {
            if (Boolean.TRUE.equals(value)) loginPwd.finish();
        } else {
            forgetPwd.getBinding().layoutLoading.getRoot().setVisibility(Boolean.TRUE.equals(value) ? View.VISIBLE : View.GONE);
        }
    }
}
