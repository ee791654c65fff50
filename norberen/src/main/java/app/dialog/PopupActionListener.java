/*
 * Handles a click for whichever dialog it was built with, casting the stored Object according to
 * type. For FileMoveDialog, the adapter's selection decides between two follow-up dialogs. Each
 * follow-up dialog is created lazily on first use and kept on the FileMoveDialog, so later clicks
 * reuse the same instance.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.callback.ItemClickListener;
import app.pen.dialog.PenSelectDialog;

/**
 * Shared action for three dialogs. The type fixes the cast: 0 CreateFolderDialog, 1 FileMoveDialog,
 * anything else PenSelectDialog.
 */
public final class PopupActionListener implements View.OnClickListener {
    public final int type;
    public final Object dialog;

    public PopupActionListener(Dialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                CreateFolderDialog moveTargetDialog = (CreateFolderDialog) this.dialog;
                // The created-folder callback gets position 0 and a null payload before the dialog
                // closes; with no callback, the dialog just closes.
                ItemClickListener itemClickListener = moveTargetDialog.getFolderCreatedListener();
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(view, 0, (Object) null);
                }
                moveTargetDialog.dismiss();
                return;
            case 1:
                FileMoveDialog fileMoveDialog = (FileMoveDialog) this.dialog;
                // A selectedPosition of -1 takes the CreateSortDialog path. Its
                // NewFolderItemListener is attached only once, when that dialog is first made.
                if (fileMoveDialog.fileMoveAdapter.selectedPosition == -1) {
                    if (fileMoveDialog.folderManager == null) {
                        Context context = fileMoveDialog.getContext();
                        fileMoveDialog.folderManager = new CreateSortDialog(context);
                        fileMoveDialog.folderManager.listener = new NewFolderItemListener(fileMoveDialog);
                    }
                    fileMoveDialog.folderManager.show();
                    return;
                }
                if (fileMoveDialog.createFolderDialog == null) {
                    Context targetContext = fileMoveDialog.getContext();
                    fileMoveDialog.createFolderDialog = new CreateFolderDialog(targetContext);
                }
                fileMoveDialog.createFolderDialog.show();
                // Attached after show and again on every click, replacing any earlier
                // FolderMoveListener.
                fileMoveDialog.createFolderDialog.setFolderCreatedListener(new FolderMoveListener(fileMoveDialog));
                return;
            default:
                PenSelectDialog penSelectDialog = (PenSelectDialog) this.dialog;
                // Switches the tool field to pen, then has the dialog refresh from it.
                penSelectDialog.toolType = "pen";
                penSelectDialog.updateState();
                return;
        }
    }
}
