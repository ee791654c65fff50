/*
 * Closes the reset screen when a sign-in result reports success.
 */
package logincallbacks;

import androidx.lifecycle.Observer;

import com.quaravan.quaravan.bean.BaseResult;
import com.quaravan.quaravan.ui.login.ResetPwdActivity;

/** a sign-in finished from this screen closes it */
public final class LoginResultObserver implements Observer<BaseResult<?>> {
    private final ResetPwdActivity activity;

    public LoginResultObserver(ResetPwdActivity activity, int which) {
        this.activity = activity;
    }

    @Override
    public void onChanged(BaseResult<?> result) {
        // A failed result leaves the screen open; the result must not be null, because it is read
        // without a check.
        if (result.isSuccess()) activity.finish();
    }
}
