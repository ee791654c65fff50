package callbacks;

import androidx.lifecycle.Observer;

import com.milevio.norberen.R;
import com.quaravan.quaravan.ui.login.LoginPwdActivity;

/** a refused password marks the password field */
public final class ErrorMessageObserver implements Observer<String> {
    private final LoginPwdActivity activity;

    public ErrorMessageObserver(LoginPwdActivity activity, int which) {
        this.activity = activity;
    }

    @Override
    public void onChanged(String message) {
        activity.getBinding().layoutPwd.setBackgroundResource(R.drawable.border_1pt_radius_25pt_error_bg);
    }
}
