/*
 * Refreshes the settings screen's account, id and VIP views whenever a new user-info value
 * arrives. The value is a UserInfoResponse or null. A null value, a missing user and a user who is
 * not signed in all show the sign-in prompt, and the VIP card appears only when the user's VIP
 * info says so.
 */
package settings;

import android.view.View;

import com.milevio.norberen.R;
import com.quaravan.quaravan.App;
import com.quaravan.quaravan.bean.UserInfoBean;
import com.quaravan.quaravan.bean.UserInfoResponse;
import com.quaravan.quaravan.databinding.ActivitySettingBinding;
import com.quaravan.quaravan.ui.setting.SettingActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shows the user as the server described them: the account row names the e-mail or phone (or asks
 * to sign in), the id row the user id, and the VIP card the expiry time or the offer.
 */
public final class UserInfoChangeHandler implements Function1<Object, Unit> {
    private final SettingActivity activity;

    public UserInfoChangeHandler(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(Object value) {
        ActivitySettingBinding binding = activity.getBinding();
        UserInfoBean user = value == null ? null : ((UserInfoResponse) value).getData();
        boolean signedIn = user != null && user.getLogined();
        // A signed-in user is named by e-mail, and by the mobile number when the e-mail is null.
        String name = !signedIn ? activity.getString(R.string.login_or_register)
                : user.getEmail() != null ? user.getEmail() : user.getMobile();
        binding.userInfoText.setText(name);
        binding.accountText.setText(name);
        // The id row comes from App.getUserId, not from the received user, so it is filled even
        // when signed out.
        binding.idText.setText(App.getUserId());
        boolean vip = user != null && user.getVipInfo().isVip();
        binding.vipGroup.setVisibility(vip ? View.VISIBLE : View.GONE);
        binding.notVipGroup.setVisibility(vip ? View.GONE : View.VISIBLE);
        if (vip) {
            Long expiry = user.getVipInfo().getVipExpiryTime();
            // A permanent VIP or a missing expiry shows the permanent label; otherwise the
            // millisecond timestamp is formatted as a day in the device locale.
            binding.subscribeExpiryTimeText.setText(user.getVipInfo().isPermanentVip() || expiry == null
                    ? activity.getString(R.string.permanent_vip)
                    : new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(expiry)));
        }
        return Unit.INSTANCE;
    }
}
