/*
 * The change-password screen's loading layout is shown while the observed value is true and hidden
 * for false or null.
 */
package callback;

import android.view.View;

import androidx.lifecycle.Observer;

import com.quaravan.quaravan.ui.login.ChangePwdActivity;

/** the loading cover of the password page */
public final class UserInfoCallback implements Observer<Boolean> {
    private final ChangePwdActivity activity;

    public UserInfoCallback(ChangePwdActivity activity, int which) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean loading) {
        // The root of the included loading binding is toggled, so the whole layout shows or hides
        // at once.
        activity.getBinding().loadingBinding.getRoot().setVisibility(Boolean.TRUE.equals(loading) ? View.VISIBLE : View.GONE);
    }
}
