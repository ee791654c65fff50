package account;

import com.quaravan.quaravan.App;
import com.quaravan.quaravan.ui.login.UserInfoActivity;

import dialog.ConfirmDialog;
import user.UserInfoHolder;
import util.SpUtils;

/** signs out: the token and the user are forgotten, and the account page closes */
public final class LogoutAction implements ConfirmDialog.Action {
    private final UserInfoActivity activity;

    public LogoutAction(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run(ConfirmDialog dialog) {
        dialog.dismiss();
        SpUtils.putString("AUTHORIZATION", "");
        UserInfoHolder.userInfoLiveData.setValue(null);
        App.loginStateLiveData.setValue(false);
        activity.finish();
    }
}
