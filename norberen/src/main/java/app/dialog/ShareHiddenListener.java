/*
 * Keeps the includeWatermark flag of the given NoteShareDialog equal to the toggle's check state,
 * writing it on every change.
 */
package app.dialog;

import android.graphics.Bitmap;
import android.widget.CompoundButton;

import com.milevio.norberen.dialog.NoteShareDialog;

import kotlin.jvm.internal.Intrinsics;

public final class ShareHiddenListener implements CompoundButton.OnCheckedChangeListener {
    public final NoteShareDialog shareDialog;

    public ShareHiddenListener(NoteShareDialog noteShareDialog) {
        this.shareDialog = noteShareDialog;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        NoteShareDialog noteShareDialog = this.shareDialog;
        Bitmap bitmap = NoteShareDialog.pendingBitmap;
        Intrinsics.checkNotNullParameter(noteShareDialog, "this$0");
        // z is the new checked state: true when the box has just been checked, false when it has
        // been cleared.
        noteShareDialog.includeWatermark = z;
    }
}
