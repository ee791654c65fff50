/*
 * Runs on each dismissal of the share dialog. A backward loop over selectedIndexes finds the -1
 * entries and removes the page at each such position from sharePdfAdapter's bitmaps, with a
 * matching notifyItemRemoved. It counts the removals in i. Afterwards it rebinds the remaining
 * rows and writes the page counter from that count.
 */
package app.dialog;

import android.content.DialogInterface;
import android.graphics.Bitmap;

import com.milevio.norberen.adapter.SharePdfAdapter;
import com.milevio.norberen.databinding.DialogNoteShareBinding;
import com.milevio.norberen.dialog.NoteShareDialog;

import kotlin.jvm.internal.Intrinsics;

/**
 * On dismiss, removes every page whose selectedIndexes entry is -1 from the adapter, then updates
 * the page counter.
 */
public final class ShareDialogDismissListener implements DialogInterface.OnDismissListener {
    public final NoteShareDialog shareDialog;

    public ShareDialogDismissListener(NoteShareDialog noteShareDialog) {
        this.shareDialog = noteShareDialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        NoteShareDialog noteShareDialog = this.shareDialog;
        Bitmap bitmap = NoteShareDialog.pendingBitmap;
        Intrinsics.checkNotNullParameter(noteShareDialog, "this$0");

        // Remove pages marked with -1, walking from the end
        int i = 0;
        // Walking from the last index keeps lower positions valid after each removal. For entries
        // [0,-1,-1] it removes 2 and then 1. A forward walk would remove 1 and then find 2 out of
        // range.
        int size = noteShareDialog.selectedIndexes.size() - 1;
        // An empty selectedIndexes skips the loop, so nothing is removed and the counter shows n/n
        // with n from originalBitmaps.
        if (size >= 0) {
            do {
                int i2 = size - 1;
                // selectedIndexes is only read here, never shortened.
                if (((Number) noteShareDialog.selectedIndexes.get(size)).intValue() == -1) {
                    i++;
                    SharePdfAdapter sharePdfAdapter = noteShareDialog.sharePdfAdapter;
                    if (sharePdfAdapter != null) {
                        // Removes by position, so bitmaps must be at least as long as
                        // selectedIndexes. The notification below uses the same index.
                        sharePdfAdapter.bitmaps.remove(size);
                        SharePdfAdapter sharePdfAdapter2 = noteShareDialog.sharePdfAdapter;
                        if (sharePdfAdapter2 != null) {
                            sharePdfAdapter2.notifyItemRemoved(size);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("sharePdfAdapter");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("sharePdfAdapter");
                        throw null;
                    }
                }
                size = i2;
            } while (size >= 0);
        }
        SharePdfAdapter sharePdfAdapter3 = noteShareDialog.sharePdfAdapter;
        if (sharePdfAdapter3 != null) {
            // Positions after each removal have shifted, so all remaining rows are rebound.
            sharePdfAdapter3.notifyItemRangeChanged(0, sharePdfAdapter3.bitmaps.size());
            DialogNoteShareBinding dialogNoteShareBinding = noteShareDialog.binding;
            // The total comes from originalBitmaps, not the trimmed adapter list, so it keeps
            // showing the full page count.
            if (dialogNoteShareBinding != null) {
                // Shows kept pages over the original total. For example, 4 originals with 2
                // removed gives "2/4".
                dialogNoteShareBinding.pageCountText.setText((noteShareDialog.originalBitmaps.size() - i) + "/" + noteShareDialog.originalBitmaps.size());
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sharePdfAdapter");
        throw null;
    }
}
