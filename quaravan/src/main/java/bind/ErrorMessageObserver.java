/*
 * Each error message from the bind screen puts an error border on the field being bound; the
 * message text is not read, and the bind EmailTextWatcher and PhoneTextWatcher restore the normal
 * border on typing.
 */
package bind;

import androidx.lifecycle.Observer;

import com.milevio.norberen.R;
import com.quaravan.quaravan.ui.login.BindActivity;

/** a refused phone or e-mail marks its field */
public final class ErrorMessageObserver implements Observer<String> {
    private final BindActivity activity;

    public ErrorMessageObserver(BindActivity activity, int which) {
        this.activity = activity;
    }

    @Override
    public void onChanged(String message) {
        // Bind type 1 marks the phone frame; any other type marks the e-mail field.
        if (activity.getBindType() == 1) {
            activity.getBinding().layoutPhone.setBackgroundResource(R.drawable.border_1pt_radius_25pt_error_bg);
        } else {
            activity.getBinding().etEmail.setBackgroundResource(R.drawable.border_1pt_radius_25pt_error_bg);
        }
    }
}
