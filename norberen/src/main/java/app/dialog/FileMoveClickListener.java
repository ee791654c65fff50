/*
 * Handles clicks for two dialogs chosen by type. For the share-type dialog it forwards position 1
 * to selectListener and then closes the dialog. For the file move dialog it reads the adapter's
 * selectedPosition: -1 opens a CreateSortDialog, and any other value opens a CreateFolderDialog.
 * Both child dialogs are created on first use and cached on the FileMoveDialog, so later clicks
 * show the same instance again.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.callback.ItemClickListener;
import com.milevio.norberen.adapter.FileMoveAdapter;
import com.milevio.norberen.dialog.NoteShareTypeSelectDialog;

import kotlin.jvm.internal.Intrinsics;

/**
 * Type 0 requires a FileMoveDialog, and other types a NoteShareTypeSelectDialog. A mismatch throws
 * ClassCastException on click.
 */
public final class FileMoveClickListener implements View.OnClickListener {
    /**
     * Zero picks the file move branch. Every other value picks the share-type branch.
     */
    public final int type;

    public final Object dialog;

    public FileMoveClickListener(Dialog dialog, int i) {
        this.type = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (this.type != 0) {
            NoteShareTypeSelectDialog noteShareTypeSelectDialog = (NoteShareTypeSelectDialog) this.dialog;
            int i = NoteShareTypeSelectDialog.DEFAULT_INDEX;
            Intrinsics.checkNotNullParameter(noteShareTypeSelectDialog, "this$0");
            ItemClickListener itemClickListener = noteShareTypeSelectDialog.selectListener;
            if (itemClickListener != null) {
                Intrinsics.checkNotNullExpressionValue(view, "it");
                // Reports position 1 before dismissing. This is the opposite order to the delete
                // dialog listeners.
                itemClickListener.onItemClick(view, 1, null);
            }
            // Runs whether or not selectListener is set, so the dialog always closes on this
            // branch.
            noteShareTypeSelectDialog.dismiss();
            return;
        }
        FileMoveDialog fileMoveDialog = (FileMoveDialog) this.dialog;
        Intrinsics.checkNotNullParameter(fileMoveDialog, "this$0");
        FileMoveAdapter fileMoveAdapter = fileMoveDialog.fileMoveAdapter;
        // An unset fileMoveAdapter throws before anything is shown, so the adapter must be built
        // before this button can be tapped.
        if (fileMoveAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fileMoveAdapter");
            throw null;
        } else if (fileMoveAdapter.selectedPosition == -1) {
            // Built only on the first click with nothing selected. Its NewFolderItemListener is
            // attached once here and kept with the cached dialog, unlike the folder dialog below.
            if (fileMoveDialog.folderManager == null) {
                Context context = fileMoveDialog.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                CreateSortDialog folderPopup = new CreateSortDialog(context);
                folderPopup.listener = new NewFolderItemListener(fileMoveDialog);
                fileMoveDialog.folderManager = folderPopup;
            }
            CreateSortDialog folderPopup2 = fileMoveDialog.folderManager;
            Intrinsics.checkNotNull(folderPopup2);
            folderPopup2.show();
        } else {
            // Cached the same way as the sort dialog, but it gets no listener until after show().
            if (fileMoveDialog.createFolderDialog == null) {
                Context context2 = fileMoveDialog.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "context");
                fileMoveDialog.createFolderDialog = new CreateFolderDialog(context2);
            }
            CreateFolderDialog createFolderDialog = fileMoveDialog.createFolderDialog;
            Intrinsics.checkNotNull(createFolderDialog);
            createFolderDialog.show();
            CreateFolderDialog createFolderDialog2 = fileMoveDialog.createFolderDialog;
            Intrinsics.checkNotNull(createFolderDialog2);
            // The listener is replaced with a fresh FolderMoveListener on every click, and only
            // after show().
            createFolderDialog2.setFolderCreatedListener(new FolderMoveListener(fileMoveDialog));
        }
    }
}
