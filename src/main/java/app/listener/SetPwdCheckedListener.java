/*
 * Keeps the "is_open_touch" preference in step with the touch-unlock switch. Turning it on stores
 * true unless the password text equals a given string resource; then a toast is shown and the
 * switch is forced back off. Turning it off stores false. Each write happens only when the stored
 * value differs.
 */
package app.listener;

import android.widget.CompoundButton;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import app.utils.PreferenceStore;

import com.milevio.norberen.activity.SetPwdActivity;
import com.milevio.norberen.databinding.ActivitySetPwdBinding;

import java.util.Objects;

public final class SetPwdCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final SetPwdActivity activity;

    public SetPwdCheckedListener(SetPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        SetPwdActivity activity = this.activity;
        FingerprintManagerCompat.from(activity);
        if (isChecked) {
            ActivitySetPwdBinding binding = activity.getBinding();
            Objects.requireNonNull(binding);
            if (Objects.equals(binding.pwdText.getText(), activity.getString(2131624437))) {
                // No password set yet, so touch unlock cannot be turned on
                String message = activity.getString(2131624353);
                activity.showToast(message);
                ActivitySetPwdBinding binding1 = activity.getBinding();
                Objects.requireNonNull(binding1);
                // Unchecking calls this listener again with isChecked false; the preference was
                // not set here, so that pass writes only if it was already true.
                binding1.touchSwitch.setChecked(false);
            } else if (!PreferenceStore.getBoolean(activity, "is_open_touch", false)) {
                PreferenceStore.putBoolean(activity, "is_open_touch", true);
            }
        } else if (PreferenceStore.getBoolean(activity, "is_open_touch", false)) {
            PreferenceStore.putBoolean(activity, "is_open_touch", false);
        }
    }
}
