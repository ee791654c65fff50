/*
 * Whenever the password step's view model reports a sent code, the code screen opens, with the
 * SendCodeResult passed unchanged to VerifyCodeActivity.start.
 */
package callbacks;


import androidx.lifecycle.Observer;

import com.quaravan.quaravan.bean.SendCodeResult;
import com.quaravan.quaravan.ui.login.LoginPwdActivity;
import com.quaravan.quaravan.ui.login.VerifyCodeActivity;

/** a code sent from the password step opens the code screen */
public final class SendCodeResultObserver implements Observer<SendCodeResult> {
    private final LoginPwdActivity activity;

    public SendCodeResultObserver(LoginPwdActivity activity, int which) {
        this.activity = activity;
    }

    @Override
    public void onChanged(SendCodeResult result) {
        // The password step is the starting context of the code screen.
        VerifyCodeActivity.start(activity, result);
    }
}
