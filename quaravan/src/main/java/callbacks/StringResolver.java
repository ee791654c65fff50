/*
 * One Boolean observer serves three screens. The constructor used stores which screen it serves,
 * and onChanged branches on that stored reference. For the password step, true closes the screen;
 * for the other two screens, the value shows or hides a loading view.
 */
package callbacks;

import android.view.View;

import androidx.lifecycle.Observer;

import com.quaravan.quaravan.ui.login.ForgetPwdActivity;
import com.quaravan.quaravan.ui.login.LoginPwdActivity;
import com.quaravan.quaravan.ui.setting.FeedbackActivity;

/**
 * Two observers under one name: for the password step, a finished sign-in closes it; for the
 * forgotten-password screen and the feedback screen, their loading cover.
 */
public final class StringResolver implements Observer<Boolean> {
    /**
     * Exactly one of the three screen fields is non-null; feedback stays null unless the feedback
     * constructor ran.
     */
    private final LoginPwdActivity loginPwd;
    private final ForgetPwdActivity forgetPwd;
    private FeedbackActivity feedback;

    public StringResolver(LoginPwdActivity activity, int which) {
        this.loginPwd = activity;
        this.forgetPwd = null;
    }

    public StringResolver(ForgetPwdActivity activity, int which) {
        this.loginPwd = null;
        this.forgetPwd = activity;
    }

    public StringResolver(FeedbackActivity activity, int which) {
        this.loginPwd = null;
        this.forgetPwd = null;
        this.feedback = activity;
    }

    @Override
    public void onChanged(Boolean value) {
        // The feedback screen is tested first, then the password step, so the last branch is
        // reached only for the forgotten-password screen.
        if (feedback != null) {
            feedback.getBinding().loading.setVisibility(Boolean.TRUE.equals(value) ? View.VISIBLE : View.GONE);
        } else if (loginPwd != null) {
            // For the password step, true closes it, and false or null leave it open.
            if (Boolean.TRUE.equals(value)) loginPwd.finish();
        } else {
            // Boolean.TRUE.equals hides the layout for null here as well.
            forgetPwd.getBinding().layoutLoading.getRoot().setVisibility(Boolean.TRUE.equals(value) ? View.VISIBLE : View.GONE);
        }
    }
}
