/*
 * Empties the name field of the RenameFileDialog it was built with, reaching the field through
 * that dialog's view binding.
 */
package app.dialog;

import android.view.View;

import com.milevio.norberen.databinding.DialogRenameFileBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ClearTextListener implements View.OnClickListener {
    public final RenameFileDialog renameDialog;

    public ClearTextListener(RenameFileDialog renameFileDialog) {
        this.renameDialog = renameFileDialog;
    }

    @Override
    public final void onClick(View view) {
        RenameFileDialog renameFileDialog = this.renameDialog;
        Intrinsics.checkNotNullParameter(renameFileDialog, "this$0");
        DialogRenameFileBinding dialogRenameFileBinding = renameFileDialog.binding;
        // If the dialog's binding is still null, the click ends in an
        // UninitializedPropertyAccessException naming binding rather than being ignored.
        if (dialogRenameFileBinding != null) {
            dialogRenameFileBinding.nameEditText.setText("");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
