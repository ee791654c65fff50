/*
 * When the switch changes, toggles NoteShareDialog's page preview between its original and
 * watermarked bitmap lists, and records the choice in originalPages.
 */
package app.dialog;

import android.widget.CompoundButton;

import com.milevio.norberen.dialog.NoteShareDialog;

public final class ShareSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final NoteShareDialog dialog;

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Stored first, so that the branch below and any later reader of originalPages match the
        // switch.
        this.dialog.originalPages = isChecked;
        if (this.dialog.originalPages) {
            this.dialog.sharePdfAdapter.setBitmaps(this.dialog.originalBitmaps);
        } else {
            this.dialog.sharePdfAdapter.setBitmaps(this.dialog.watermarkedBitmaps);
        }
    }

    public ShareSwitchListener(NoteShareDialog noteShareDialog) {
        this.dialog = noteShareDialog;
    }
}
