/*
 * The change-password screen closes once the observed sign-in state becomes false.
 */
package callback;

import androidx.lifecycle.Observer;

import com.quaravan.quaravan.ui.login.ChangePwdActivity;

/** signing out closes the password page */
public final class StringResolver implements Observer<Boolean> {
    private final ChangePwdActivity activity;

    public StringResolver(ChangePwdActivity activity, int which) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean signedIn) {
        // Only an explicit false closes it; true and null leave it open.
        if (Boolean.FALSE.equals(signedIn)) activity.finish();
    }
}
