/*
 * Click listener over a dialog: kind 0 dismisses it as a FolderMoveDialog, any other kind calls a
 * PrivacyPolicyDialog's onNegativeClick without dismissing.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

public final class DialogClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickHandler(Dialog dialog, int kind) {
        super();
        this.kind = kind;
        this.target = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch(this.kind) {
            case 0: {
                Dialog dialog = (FolderMoveDialog) this.target;
                dialog.dismiss();
                return;
            }
            default: {
                // The constructor accepts any Dialog, so a kind that does not match its type fails
                // here at click time; with no actionListener the click does nothing.
                PrivacyPolicyDialog dialog = (PrivacyPolicyDialog) this.target;
                PrivacyPolicyDialog.ActionListener actionListener = dialog.actionListener;
                if (actionListener != null) {
                    actionListener.onNegativeClick();
                }
                return;
            }
        }
    }
}
