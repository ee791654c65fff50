package loginparts;


import androidx.lifecycle.Observer;

import com.quaravan.quaravan.bean.SendCodeResult;
import com.quaravan.quaravan.ui.login.LoginActivity;
import com.quaravan.quaravan.ui.login.VerifyCodeActivity;

/** a code was sent: the code screen opens for that e-mail or phone */
public final class LoginDataObserver implements Observer<SendCodeResult> {
    private final LoginActivity activity;

    public LoginDataObserver(LoginActivity activity, int which) {
        this.activity = activity;
    }

    @Override
    public void onChanged(SendCodeResult result) {
        VerifyCodeActivity.start(activity, result);
    }
}
