/*
 * Shared click handler for two dialogs, chosen by the type passed in. Any non-zero type dismisses
 * a NoteShareTypeSelectDialog. Type 0 dismisses a DeleteChildRecordTipDialog and then reports the
 * click to that dialog's item listener.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import app.callback.ItemClickListener;
import com.milevio.norberen.dialog.NoteShareTypeSelectDialog;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {
    public final int type;

    /**
     * onClick casts this to the dialog class that type selects, so a mismatched pair fails with
     * ClassCastException on click.
     */
    public final Object dialog;

    public DialogClickListener(Dialog dialog, int i) {
        this.dialog = dialog;
        type = i;
    }

    @Override
    public final void onClick(View view) {
        if (this.type != 0) {
            AppCompatDialog shareTypeDialog = (NoteShareTypeSelectDialog) this.dialog;
            int i = NoteShareTypeSelectDialog.DEFAULT_INDEX;
            Intrinsics.checkNotNullParameter(shareTypeDialog, "this$0");
            shareTypeDialog.dismiss();
            return;
        }
        DeleteChildRecordTipDialog deleteChildRecordTipDialog = (DeleteChildRecordTipDialog) this.dialog;
        Intrinsics.checkNotNullParameter(deleteChildRecordTipDialog, "this$0");
        deleteChildRecordTipDialog.dismiss();
        ItemClickListener listener = deleteChildRecordTipDialog.listener;
        // Dismissal comes first, so the listener runs with the dialog already closed; it receives
        // position 0 and no data.
        if (listener != null) {
            Intrinsics.checkNotNullExpressionValue(view, "it");
            listener.onItemClick(view, 0, null);
        }
    }
}
