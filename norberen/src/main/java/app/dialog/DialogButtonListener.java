/*
 * Handles a tap on one of two tip dialogs. The stored dialog is cast according to type and
 * dismissed, and then its listener, if one is set, gets the tapped view with a fixed position and
 * null data.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

import app.callback.ItemClickListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Type 0 requires a DeleteChildRecordTipDialog, and other types a SameNameTipsDialog. A mismatch
 * throws ClassCastException on click.
 */
public final class DialogButtonListener implements View.OnClickListener {
    /**
     * Set once at construction. Zero selects the delete branch, and every other value, negative
     * ones included, selects the same-name branch.
     */
    public final int type;

    /**
     * Held as Object and cast on each click, so the constructor takes any Dialog and a wrong
     * pairing with type goes unnoticed until the first tap.
     */
    public final Object dialog;

    public DialogButtonListener(Dialog dialog, int i) {
        this.dialog = dialog;
        this.type = i;
    }

    @Override
    public final void onClick(View view) {
        if (this.type != 0) {
            SameNameTipsDialog sameNameTipsDialog = (SameNameTipsDialog) this.dialog;
            int i = SameNameTipsDialog.DEFAULT_CODE;
            Intrinsics.checkNotNullParameter(sameNameTipsDialog, "this$0");
            sameNameTipsDialog.dismiss();
            ItemClickListener itemClickListener = sameNameTipsDialog.listener;
            // With no listener the tap still dismisses the dialog. It just notifies nobody.
            if (itemClickListener != null) {
                Intrinsics.checkNotNullExpressionValue(view, "it");
                // The same-name dialog reports position -1. The delete dialog below reports 1.
                // Both dismiss before notifying.
                itemClickListener.onItemClick(view, -1, null);
                return;
            }
            return;
        }
        DeleteChildRecordTipDialog deleteChildRecordTipDialog = (DeleteChildRecordTipDialog) this.dialog;
        Intrinsics.checkNotNullParameter(deleteChildRecordTipDialog, "this$0");
        deleteChildRecordTipDialog.dismiss();
        ItemClickListener listener = deleteChildRecordTipDialog.listener;
        if (listener != null) {
            Intrinsics.checkNotNullExpressionValue(view, "it");
            listener.onItemClick(view, 1, null);
        }
    }
}
