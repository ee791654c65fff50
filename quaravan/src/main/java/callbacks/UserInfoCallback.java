package callbacks;

import android.view.View;

import androidx.lifecycle.Observer;

import com.quaravan.quaravan.bean.FeedbackResponse;
import com.quaravan.quaravan.bean.SendCodeResult;
import com.quaravan.quaravan.ui.login.ForgetPwdActivity;
import com.quaravan.quaravan.ui.login.RegisterSetPwdActivity;
import com.quaravan.quaravan.ui.login.VerifyCodeActivity;
import com.quaravan.quaravan.ui.setting.FeedbackActivity;

/**
 * Two observers under one name: the set-password screen's loading cover, and for the
 * forgotten-password screen, a sent ChangePassword code opens the code screen; for the feedback
 * screen, the server's answer is shown and an accepted form closes it.
 */
public final class UserInfoCallback implements Observer<Object> {
    private final RegisterSetPwdActivity registerSetPwd;
    private final ForgetPwdActivity forgetPwd;
    private FeedbackActivity feedback;

    public UserInfoCallback(RegisterSetPwdActivity activity, int which) {
        this.registerSetPwd = activity;
        this.forgetPwd = null;
    }

    public UserInfoCallback(ForgetPwdActivity activity, int which) {
        this.registerSetPwd = null;
        this.forgetPwd = activity;
    }

    public UserInfoCallback(FeedbackActivity activity, int which) {
        this.registerSetPwd = null;
        this.forgetPwd = null;
        this.feedback = activity;
    }

    @Override
    public void onChanged(Object value) {
        if (feedback != null) {
            FeedbackResponse response = (FeedbackResponse) value;
            feedback.showShortToast(response.getMsg());
            if (response.getCode() == 200) feedback.finish();
            return;
        }
        if (registerSetPwd != null) {
            registerSetPwd.getBinding().loadingBinding.getRoot().setVisibility(Boolean.TRUE.equals(value) ? View.VISIBLE : View.GONE);
            return;
        }
        SendCodeResult result = (SendCodeResult) value;
        VerifyCodeActivity.start(forgetPwd, result);
    }
}
