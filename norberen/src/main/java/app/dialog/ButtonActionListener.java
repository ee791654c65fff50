/*
 * Sends one click to one of three dialogs. The dialog is stored as an Object, and onClick casts it
 * according to the int type given at construction. Type 0 only dismisses a ConfirmDeletionDialog.
 * Type 1 first passes position 0 to the NoteShareTypeSelectDialog's selectListener, then dismisses
 * the dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

import com.milevio.norberen.dialog.NoteShareTypeSelectDialog;

import app.callback.ItemClickListener;

public final class ButtonActionListener implements View.OnClickListener {
    public final int type;
    /**
     * Typed as Object so that one class can serve several dialog classes, although the constructor
     * accepts only a Dialog.
     */
    public final Object dialog;

    public ButtonActionListener(Dialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // A type that does not match the dialog's real class throws ClassCastException. Any type
        // other than 0 or 1 is treated as a PdfImgPageSizeDialog.
        switch (this.type) {
            case 0:
                ConfirmDeletionDialog confirmDialog = (ConfirmDeletionDialog) this.dialog;
                confirmDialog.dismiss();
                return;
            case 1:
                NoteShareTypeSelectDialog noteShareTypeSelectDialog = (NoteShareTypeSelectDialog) this.dialog;
                ItemClickListener itemClickListener = noteShareTypeSelectDialog.selectListener;
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(view, 0, (Object) null);
                }
                noteShareTypeSelectDialog.dismiss();
                return;
            default:
                PdfImgPageSizeDialog hintDialog = (PdfImgPageSizeDialog) this.dialog;
                hintDialog.dismiss();
                return;
        }
    }
}
