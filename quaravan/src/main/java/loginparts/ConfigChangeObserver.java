package loginparts;

import androidx.lifecycle.Observer;

import com.quaravan.quaravan.ui.login.LoginActivity;

/** a new config may offer phone sign-in: the e-mail form re-reads it */
public final class ConfigChangeObserver implements Observer<Object> {
    private final LoginActivity activity;

    public ConfigChangeObserver(LoginActivity activity, int which) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object config) {
        if (!activity.isPhoneMode) activity.showEmailInput();
    }
}
