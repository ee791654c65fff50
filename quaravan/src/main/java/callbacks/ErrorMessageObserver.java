/*
 * A rejected field gets an error border on one of two screens. The constructor used fixes the
 * screen, and the message text is ignored. On the forgotten-password screen,
 * callbacks.PhoneTextWatcher and EmailTextWatcher restore the normal border when the user types.
 */
package callbacks;

import androidx.lifecycle.Observer;

import com.milevio.norberen.R;
import com.quaravan.quaravan.ui.login.ForgetPwdActivity;
import com.quaravan.quaravan.ui.login.LoginPwdActivity;

/** a refused password, phone or e-mail marks its field */
public final class ErrorMessageObserver implements Observer<String> {
    /**
     * Exactly one of these two fields is set, by whichever constructor ran; the other stays null.
     */
    private final LoginPwdActivity loginPwd;
    private final ForgetPwdActivity forgetPwd;

    public ErrorMessageObserver(LoginPwdActivity activity, int which) {
        this.loginPwd = activity;
        this.forgetPwd = null;
    }

    public ErrorMessageObserver(ForgetPwdActivity activity, int which) {
        this.loginPwd = null;
        this.forgetPwd = activity;
    }

    @Override
    public void onChanged(String message) {
        // The password step is checked first; otherwise the forgotten-password screen's mode at
        // the time of the error picks the phone frame or the e-mail field.
        if (loginPwd != null) {
            loginPwd.getBinding().layoutPwd.setBackgroundResource(R.drawable.border_1pt_radius_25pt_error_bg);
        } else if (forgetPwd.isPhoneMode) {
            forgetPwd.getBinding().layoutPhone.setBackgroundResource(R.drawable.border_1pt_radius_25pt_error_bg);
        } else {
            forgetPwd.getBinding().etEmail.setBackgroundResource(R.drawable.border_1pt_radius_25pt_error_bg);
        }
    }
}
