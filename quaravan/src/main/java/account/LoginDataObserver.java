/*
 * Fills the account page from each user-info value it observes: a missing value or a signed-out
 * user finishes the page, otherwise the phone, e-mail and password rows are set from the user
 * bean.
 */
package account;

import androidx.lifecycle.Observer;

import com.milevio.norberen.R;
import com.quaravan.quaravan.bean.UserInfoBean;
import com.quaravan.quaravan.bean.UserInfoResponse;
import com.quaravan.quaravan.ui.login.UserInfoActivity;

/** shows the account's phone, e-mail and whether a password is set; a signed-out user leaves */
public final class LoginDataObserver implements Observer<UserInfoResponse> {
    private final UserInfoActivity activity;

    public LoginDataObserver(UserInfoActivity activity, int which) {
        this.activity = activity;
    }

    @Override
    public void onChanged(UserInfoResponse info) {
        if (info == null || !info.getData().getLogined()) {
            activity.finish();
            return;
        }
        UserInfoBean user = info.getData();
        // A missing phone or e-mail shows the not-bound text; a phone gets a leading "+", and the
        // password row reads change when a password is set and set otherwise.
        String unbound = activity.getString(R.string.not_bound);
        activity.getBinding().tvPhone.setText(user.getMobile() != null ? "+" + user.getMobile() : unbound);
        activity.getBinding().tvEmail.setText(user.getEmail() != null ? user.getEmail() : unbound);
        activity.getBinding().tvPwd.setText(user.getPasswordSet() ? R.string.change_pwd : R.string.set_pwd);
    }
}
