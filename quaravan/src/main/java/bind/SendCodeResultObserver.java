/*
 * Once the bind screen's view model reports a sent code, the SendCodeResult goes to
 * VerifyCodeActivity.start, which opens the code screen.
 */
package bind;


import androidx.lifecycle.Observer;

import com.quaravan.quaravan.bean.SendCodeResult;
import com.quaravan.quaravan.ui.login.BindActivity;
import com.quaravan.quaravan.ui.login.VerifyCodeActivity;

/** the ChangeEmail/ChangeMobile code was sent: the code screen opens for it */
public final class SendCodeResultObserver implements Observer<SendCodeResult> {
    private final BindActivity activity;

    public SendCodeResultObserver(BindActivity activity, int which) {
        this.activity = activity;
    }

    @Override
    public void onChanged(SendCodeResult result) {
        // The bind activity is the starting context, and the result is passed on unchanged.
        VerifyCodeActivity.start(activity, result);
    }
}
