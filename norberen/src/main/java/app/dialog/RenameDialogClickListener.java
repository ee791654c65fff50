/*
 * Confirm-side partner of DialogClickListener4 for the same delete and rename dialogs. For a
 * delete dialog it dismisses and reports index 1 with null data. For a rename dialog it reads the
 * typed name, refuses an empty one with a toast, and otherwise dismisses and reports index 1 with
 * the name as data.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import app.utils.ToastUtilKt;

import com.milevio.norberen.databinding.DialogRenameFileBinding;

import app.callback.ItemClickListener;

public final class RenameDialogClickListener implements View.OnClickListener {

    public final int type;
    public final Object dialog;

    public RenameDialogClickListener(Dialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Same pairing as DialogClickListener4: type 0 needs a DeleteTipsDialog, any other type a
        // RenameFileDialog. This class sends index 1.
        switch (this.type) {
            case 0: {
                DeleteTipsDialog confirmDialog = (DeleteTipsDialog) this.dialog;
                confirmDialog.dismiss();
                ItemClickListener listener = confirmDialog.listener;
                if (listener != null) {
                    listener.onItemClick(view, 1, null);
                }
                return;
            }
            default: {
                RenameFileDialog renameFileDialog = (RenameFileDialog) this.dialog;
                DialogRenameFileBinding binding = renameFileDialog.binding;
                // The text is passed on as typed; it is not trimmed.
                String name = binding.nameEditText.getText().toString();
                // TextUtils.isEmpty is true only for null or length zero, so a name made only of
                // spaces passes.
                if (TextUtils.isEmpty(name)) {
                    // The new name must not be empty
                    Context context = renameFileDialog.getContext();
                    String string = renameFileDialog.getContext().getString(2131624147);
                    ToastUtilKt.showToast(context, string);
                } else {
                    // The dialog is dismissed only for a non-empty name, so after the toast the
                    // user can correct the text without reopening it.
                    renameFileDialog.dismiss();
                    ItemClickListener listener = renameFileDialog.listener;
                    if (listener != null) {
                        listener.onItemClick(view, 1, name);
                    }
                }
                return;
            }
        }
    }
}
