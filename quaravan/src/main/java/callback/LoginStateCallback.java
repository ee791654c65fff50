/*
 * When the change-password screen's code request succeeds, the returned SendCodeResult goes
 * unchanged to VerifyCodeActivity.start, with the password screen as the starting context.
 */
package callback;


import androidx.lifecycle.Observer;

import com.quaravan.quaravan.bean.SendCodeResult;
import com.quaravan.quaravan.ui.login.ChangePwdActivity;
import com.quaravan.quaravan.ui.login.VerifyCodeActivity;

/** the ChangePassword code was sent: the code screen opens for it */
public final class LoginStateCallback implements Observer<SendCodeResult> {
    private final ChangePwdActivity activity;

    public LoginStateCallback(ChangePwdActivity activity, int which) {
        this.activity = activity;
    }

    @Override
    public void onChanged(SendCodeResult result) {
        VerifyCodeActivity.start(activity, result);
    }
}
