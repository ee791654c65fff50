package logincallbacks;

import android.text.Editable;
import android.text.TextWatcher;

import com.milevio.norberen.R;
import com.quaravan.quaravan.ui.login.ResetPwdActivity;

/** typing the new password clears its field's error border */
public final class PwdTextWatcher implements TextWatcher {
    private final ResetPwdActivity activity;

    public PwdTextWatcher(ResetPwdActivity activity) {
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
        activity.getBinding().pwdLayout.setBackgroundResource(R.drawable.border_1pt_radius_25pt_bg);
    }
}
