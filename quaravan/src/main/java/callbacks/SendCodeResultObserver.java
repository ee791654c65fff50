package callbacks;

import android.content.Intent;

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
        Intent intent = new Intent(activity, VerifyCodeActivity.class);
        intent.putExtra("email", result.getEmail());
        intent.putExtra("phone", result.getPhone());
        intent.putExtra("countryCode", result.getCountryCode());
        intent.putExtra("type", result.getType());
        activity.startActivity(intent);
    }
}
