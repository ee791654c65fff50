package callbacks;

import androidx.lifecycle.Observer;

import com.quaravan.quaravan.ui.login.LoginPwdActivity;

/** a finished sign-in closes the password step */
public final class StringResolver implements Observer<Boolean> {
    private final LoginPwdActivity activity;

    public StringResolver(LoginPwdActivity activity, int which) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean signedIn) {
        if (Boolean.TRUE.equals(signedIn)) activity.finish();
    }
}
