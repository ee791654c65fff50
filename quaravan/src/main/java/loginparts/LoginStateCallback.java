/*
 * Shows or hides the sign-in screen's loading cover as the flag changes.
 */
package loginparts;

import android.view.View;

import androidx.lifecycle.Observer;

import com.quaravan.quaravan.ui.login.LoginActivity;

/** the loading cover while a server call runs */
public final class LoginStateCallback implements Observer<Boolean> {
    private final LoginActivity activity;

    public LoginStateCallback(LoginActivity activity, int which) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean loading) {
        // Only true shows the cover; false and null both hide it with GONE, so it takes no space.
        activity.getBinding().layoutLoading.getRoot().setVisibility(Boolean.TRUE.equals(loading) ? View.VISIBLE : View.GONE);
    }
}
