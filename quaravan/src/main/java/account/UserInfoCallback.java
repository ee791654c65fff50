/*
 * Shows the account page's loading cover while the observed value is true and hides it for false
 * or null, using GONE so it takes no space.
 */
package account;

import android.view.View;

import androidx.lifecycle.Observer;

import com.quaravan.quaravan.ui.login.UserInfoActivity;

/** the loading cover of the account page */
public final class UserInfoCallback implements Observer<Boolean> {
    private final UserInfoActivity activity;

    public UserInfoCallback(UserInfoActivity activity, int which) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean loading) {
        activity.getBinding().loadingBinding.getRoot().setVisibility(Boolean.TRUE.equals(loading) ? View.VISIBLE : View.GONE);
    }
}
