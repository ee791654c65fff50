package callbacks;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.quaravan.quaravan.bean.SendCodeResult;
import com.quaravan.quaravan.ui.login.ForgetPwdActivity;
import com.quaravan.quaravan.ui.login.RegisterSetPwdActivity;
import com.quaravan.quaravan.ui.login.VerifyCodeActivity;

/**
 * Two observers under one name: the set-password screen's loading cover, and for the
 * forgotten-password screen, a sent ChangePassword code opens the code screen.
 */
public final class UserInfoCallback implements Observer<Object> {
    private final RegisterSetPwdActivity registerSetPwd;
    private final ForgetPwdActivity forgetPwd;

    public UserInfoCallback(RegisterSetPwdActivity activity, int which) {
        this.registerSetPwd = activity;
        this.forgetPwd = null;
    }

    public UserInfoCallback(ForgetPwdActivity activity, int which) {
        this.registerSetPwd = null;
        this.forgetPwd = activity;
    }

    @Override
    public void onChanged(Object value) {
        if (registerSetPwd != null) {
            registerSetPwd.getBinding().loadingBinding.getRoot().setVisibility(Boolean.TRUE.equals(value) ? View.VISIBLE : View.GONE);
            return;
        }
        SendCodeResult result = (SendCodeResult) value;
        Intent intent = new Intent(forgetPwd, VerifyCodeActivity.class);
        intent.putExtra("email", result.getEmail());
        intent.putExtra("phone", result.getPhone());
        intent.putExtra("countryCode", result.getCountryCode());
        intent.putExtra("type", result.getType());
        forgetPwd.startActivity(intent);
    }
}
