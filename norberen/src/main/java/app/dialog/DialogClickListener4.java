/*
 * Click handler shared by the delete and rename dialogs, chosen by type. It dismisses the dialog
 * and then, if that dialog has a listener, calls it with index 0 and null data.
 * RenameDialogClickListener works on the same dialogs but sends index 1.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

import app.callback.ItemClickListener;

public final class DialogClickListener4 implements View.OnClickListener {

    public final int type;
    /**
     * Typed as Object so one field can hold either dialog; the switch casts it to the type that
     * matches.
     */
    public final Object dialog;

    public DialogClickListener4(Dialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 needs a DeleteTipsDialog; any other type needs a RenameFileDialog. A mismatched
        // pair throws ClassCastException on the click, not at construction.
        switch (this.type) {
            case 0: {
                DeleteTipsDialog confirmDialog = (DeleteTipsDialog) this.dialog;
                // Dismissing before the callback means the listener runs with the dialog already
                // closed.
                confirmDialog.dismiss();
                ItemClickListener listener = confirmDialog.listener;
                if (listener != null) {
                    listener.onItemClick(view, 0, null);
                }
                return;
            }
            default: {
                RenameFileDialog renameFileDialog = (RenameFileDialog) this.dialog;
                renameFileDialog.dismiss();
                ItemClickListener listener = renameFileDialog.listener;
                if (listener != null) {
                    listener.onItemClick(view, 0, null);
                }
                return;
            }
        }
    }
}
