package account;

import androidx.lifecycle.Observer;

import user.UserInfoHolder;

/** a phone or e-mail was bound: the account page asks for the user again */
public final class LoginStateCallback implements Observer<Boolean> {
    public LoginStateCallback(Object activity, int which) {
    }

    @Override
    public void onChanged(Boolean bound) {
        if (Boolean.TRUE.equals(bound)) UserInfoHolder.refreshUserInfo();
    }
}
