package logincallbacks;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.quaravan.quaravan.ui.login.ResetPwdActivity;
import com.quaravan.quaravan.ui.login.ResetPwdSuccessActivity;

import user.UserInfoHolder;

/** the new password is set: the user is asked for again (password now set) and the success screen follows */
public final class ConfigChangeObserver implements Observer<Boolean> {
    private final ResetPwdActivity activity;

    public ConfigChangeObserver(ResetPwdActivity activity, int which) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean done) {
        if (!Boolean.TRUE.equals(done)) return;
        UserInfoHolder.refreshUserInfo();
        activity.startActivity(new Intent(activity, ResetPwdSuccessActivity.class));
        activity.finish();
    }
}
