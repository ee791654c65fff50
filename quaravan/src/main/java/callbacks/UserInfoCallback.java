package callbacks;

import android.view.View;

import androidx.lifecycle.Observer;

import com.quaravan.quaravan.ui.login.RegisterSetPwdActivity;

/** the loading cover of the set-password screen */
public final class UserInfoCallback implements Observer<Boolean> {
    private final RegisterSetPwdActivity activity;

    public UserInfoCallback(RegisterSetPwdActivity activity, int which) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean loading) {
        activity.getBinding().loadingBinding.getRoot().setVisibility(Boolean.TRUE.equals(loading) ? View.VISIBLE : View.GONE);
    }
}
