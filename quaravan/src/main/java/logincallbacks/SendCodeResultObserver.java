/*
 * Fills the bind-info screen from the user info answer. The screen's type picks phone or e-mail
 * for the title, the content shows the bound value or that none is bound, and the button offers to
 * bind or to change.
 */
package logincallbacks;

import androidx.lifecycle.Observer;

import com.milevio.norberen.R;
import com.quaravan.quaravan.bean.UserInfoBean;
import com.quaravan.quaravan.bean.UserInfoResponse;
import com.quaravan.quaravan.ui.login.UserBindInfoActivity;

/** shows the bound phone (type 1) or e-mail (type 0), or that none is bound, with bind or change */
public final class SendCodeResultObserver implements Observer<UserInfoResponse> {
    private final UserBindInfoActivity activity;

    public SendCodeResultObserver(UserBindInfoActivity activity, int which) {
        this.activity = activity;
    }

    @Override
    public void onChanged(UserInfoResponse info) {
        // A null response and null data both count as nothing bound.
        UserInfoBean user = info == null ? null : info.getData();
        // Any type other than 1 is treated as e-mail.
        boolean phone = activity.getType() == 1;
        String bound = user == null ? null : phone ? user.getMobile() : user.getEmail();
        activity.getBinding().tvTitle.setText(phone ? R.string.phone : R.string.email);
        // A phone number gets a plus sign in front, so a mobile of 12345 shows as +12345.
        activity.getBinding().tvContent.setText(bound == null ? activity.getString(R.string.not_bound) : phone ? "+" + bound : bound);
        // An empty string still counts as bound; only null switches the button to the bind texts.
        activity.getBinding().tvBind.setText(bound == null
                ? (phone ? R.string.bind_phone : R.string.bind_email)
                : (phone ? R.string.change_phone : R.string.change_email));
    }
}
