/*
 * The password step's loading layout is shown while the observed value is true and hidden for
 * false or null, by switching the visibility of the included layout's root view.
 */
package callbacks;

import android.view.View;

import androidx.lifecycle.Observer;

import com.quaravan.quaravan.ui.login.LoginPwdActivity;

/** the loading cover of the password step */
public final class UserInfoStore implements Observer<Boolean> {
    private final LoginPwdActivity activity;

    public UserInfoStore(LoginPwdActivity activity, int which) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean loading) {
        activity.getBinding().layoutLoading.getRoot().setVisibility(Boolean.TRUE.equals(loading) ? View.VISIBLE : View.GONE);
    }
}
