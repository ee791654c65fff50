package callbacks;

import android.text.Editable;
import android.text.TextWatcher;

import com.milevio.norberen.R;
import com.quaravan.quaravan.ui.login.ForgetPwdActivity;

/** typing in the e-mail field clears its error border */
public final class EmailTextWatcher implements TextWatcher {
    private final ForgetPwdActivity activity;

    public EmailTextWatcher(ForgetPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.getBinding().etEmail.setBackgroundResource(R.drawable.border_1pt_radius_25pt_bg);
    }
}
