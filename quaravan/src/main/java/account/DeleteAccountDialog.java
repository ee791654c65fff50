/*
 * A confirm-or-cancel dialog in the AppDialog style whose views come from a binding inflated in
 * the constructor, so binding is reachable before the dialog is shown and onCreate only installs
 * it. Both buttons dismiss, and confirm then calls the listener if one has been set.
 */
package account;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.milevio.norberen.R;
import com.quaravan.quaravan.databinding.DialogDeleteAccountBinding;

/** asks before the account is deleted (layout dialog_delete_account); confirm goes to the listener */
public final class DeleteAccountDialog extends Dialog {

    public interface Listener {
        void onConfirm();
    }

    public Listener listener;
    public final DialogDeleteAccountBinding binding;

    public DeleteAccountDialog(Context context) {
        super(context, R.style.AppDialog);
        binding = DialogDeleteAccountBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        binding.tvCancel.setOnClickListener(v -> dismiss());
        binding.tvConfirm.setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onConfirm();
        });
    }
}
