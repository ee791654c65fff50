package logincallbacks;

import com.quaravan.quaravan.ui.login.ResetPwdActivity;

/** the new-password field takes the focus and the keyboard once the screen is laid out */
public final class InitialFocusRunnable implements Runnable {
    private final ResetPwdActivity activity;

    public InitialFocusRunnable(ResetPwdActivity activity, int which) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showSoftInput(activity.getBinding().pwd);
    }
}
