package action;

import dialog.ConfirmDialog;

/** the cancel button of a confirm dialog: closes it */
public final class CancelAction implements ConfirmDialog.Action {
    public static final CancelAction INSTANCE = new CancelAction();

    @Override
    public void run(ConfirmDialog dialog) {
        dialog.dismiss();
    }
}
