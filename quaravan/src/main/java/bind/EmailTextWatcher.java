package bind;

import android.view.View;

import callbacks.ErrorBorderWatcher;
import com.quaravan.quaravan.ui.login.BindActivity;

/** typing in the e-mail field clears its error border */
public final class EmailTextWatcher extends ErrorBorderWatcher {
    private final BindActivity activity;

    public EmailTextWatcher(BindActivity activity) {
        this.activity = activity;
    }

    @Override
    protected View field() {
        return activity.getBinding().etEmail;
    }
}
