/*
 * Applies the marker pen settings when the marker pen dialog closes, then switches the note editor
 * to the flat pen tool. It reads the dialog through the activity's markerPenSelectDialog field, so
 * that field must be set before any dismissal.
 */
package app.listener;

import android.content.DialogInterface;

import com.milevio.norberen.activity.NoteEditActivity2;
import com.milevio.norberen.graphics.PenInfo;

import app.pen.dialog.MarkerPenDialog;
import kotlin.jvm.internal.Intrinsics;

public final class MarkerPenDismissListener
                     implements DialogInterface.OnDismissListener {

    /**
     * Supplies both the dialog whose settings are read and the tool state changed on dismissal.
     */
    public final NoteEditActivity2 activity;

    public MarkerPenDismissListener(NoteEditActivity2 activity) {
        this.activity = activity;
    }

    /**
     * Any dismissal applies the dialog's pen info when present, and always switches to FLAT_PEN.
     * editToolType is set before switchEditTool. A null dialog reference never returns normally.
     */
    public final void onDismiss(DialogInterface dialogInterface) {
        NoteEditActivity2 activity = this.activity;
        int unusedFlag = NoteEditActivity2.UNUSED_FLAG;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        MarkerPenDialog markerPenSelectDialog = activity.markerPenSelectDialog;
        if(markerPenSelectDialog != null) {
            PenInfo penInfo = markerPenSelectDialog.penInfo;
            if (penInfo != null) {
                // The same "FLAT_PEN" key is used for updatePenInfo, editToolType and
                // switchEditTool, so the saved settings and the active tool match.
                activity.updatePenInfo("FLAT_PEN", penInfo);
            }

            activity.editToolType = "FLAT_PEN";
            activity.switchEditTool("FLAT_PEN");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("markerPenSelecetDialog");
            throw null;
        }
    }
}
