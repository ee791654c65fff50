package loginparts;

import android.content.Intent;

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
        Intent intent = new Intent(activity, VerifyCodeActivity.class);
        intent.putExtra("email", result.getEmail());
        intent.putExtra("phone", result.getPhone());
        intent.putExtra("countryCode", result.getCountryCode());
        intent.putExtra("type", result.getType());
        activity.startActivity(intent);
    }
}
