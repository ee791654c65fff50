/*
 * A registration result that reports success closes the set-password screen; a failed result
 * leaves it open.
 */
package callbacks;

import androidx.lifecycle.Observer;

import com.quaravan.quaravan.bean.BaseResult;
import com.quaravan.quaravan.ui.login.RegisterSetPwdActivity;

/** a finished registration closes the set-password screen */
public final class LoginStateCallback implements Observer<BaseResult<?>> {
    private final RegisterSetPwdActivity activity;

    public LoginStateCallback(RegisterSetPwdActivity activity, int which) {
        this.activity = activity;
    }

    @Override
    public void onChanged(BaseResult<?> result) {
        // isSuccess is read from each result as it arrives.
        if (result.isSuccess()) activity.finish();
    }
}
