package bind;

import android.view.View;

import callbacks.ErrorBorderWatcher;
import com.quaravan.quaravan.ui.login.BindActivity;

/** typing in the phone field clears its error border */
public final class PhoneTextWatcher extends ErrorBorderWatcher {
    private final BindActivity activity;

    public PhoneTextWatcher(BindActivity activity) {
        this.activity = activity;
    }

    @Override
    protected View field() {
        return activity.getBinding().layoutPhone;
    }
}
