/*
 * Fresh user info closes the bind screen only when its mobile or e-mail equals what was typed, so
 * any other update leaves the screen open.
 */
package bind;

import androidx.lifecycle.Observer;

import com.quaravan.quaravan.bean.UserInfoBean;
import com.quaravan.quaravan.bean.UserInfoResponse;
import com.quaravan.quaravan.ui.login.BindActivity;

/** the user now has the phone or e-mail typed here: bound, so the screen closes */
public final class UserInfoObserver implements Observer<UserInfoResponse> {
    private final BindActivity activity;

    public UserInfoObserver(BindActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(UserInfoResponse info) {
        if (info == null) return;
        UserInfoBean user = info.getData();
        // For phone binding, the typed value is the country code, a space and the number; for
        // example, 44 and 7700900123 give "44 7700900123", which is compared with the stored
        // mobile.
        String typed = activity.getBindType() == 1
                ? activity.countryCode + " " + activity.getBinding().etPhone.getText()
                : String.valueOf(activity.getBinding().etEmail.getText());
        String bound = activity.getBindType() == 1 ? user.getMobile() : user.getEmail();
        // typed is never null, because concatenation and String.valueOf both give strings; a null
        // bound value does not match.
        if (typed.equals(bound)) activity.finish();
    }
}
