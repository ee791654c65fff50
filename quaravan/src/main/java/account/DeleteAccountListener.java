package account;

import com.quaravan.quaravan.ui.login.UserInfoActivity;

/** the account is deleted on the server, then signed out here */
public final class DeleteAccountListener implements DeleteAccountDialog.Listener {
    private final UserInfoActivity activity;

    public DeleteAccountListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.getViewModel().deleteAccount();
    }
}
