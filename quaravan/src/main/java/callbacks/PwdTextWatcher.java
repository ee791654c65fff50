package callbacks;

import android.text.Editable;
import android.text.TextWatcher;

import com.milevio.norberen.R;
import com.quaravan.quaravan.ui.login.RegisterSetPwdActivity;

/** typing a password clears the field's error border */
public final class PwdTextWatcher implements TextWatcher {
    private final RegisterSetPwdActivity activity;

    public PwdTextWatcher(RegisterSetPwdActivity activity) {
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
        activity.getBinding().layoutPwd.setBackgroundResource(R.drawable.border_1pt_radius_25pt_bg);
    }
}
