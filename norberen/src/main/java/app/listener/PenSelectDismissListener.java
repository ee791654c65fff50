/*
 * When the pen-select dialog closes, copies its pen and pencil settings into the note editor. It
 * then maps the dialog's lowercase tool name to the editor's uppercase one and switches the editor
 * to that tool.
 */
package app.listener;

import android.content.DialogInterface;

import com.milevio.norberen.activity.NoteEditActivity2;
import com.milevio.norberen.graphics.PenInfo;

import app.pen.dialog.PenSelectDialog;
import kotlin.jvm.internal.Intrinsics;

public final class PenSelectDismissListener implements DialogInterface.OnDismissListener {
    public final NoteEditActivity2 activity;

    public PenSelectDismissListener(NoteEditActivity2 activity) {
        this.activity = activity;
    }

    public final void onDismiss(DialogInterface dialogInterface) {
        NoteEditActivity2 activity = this.activity;
        int unusedFlag = NoteEditActivity2.UNUSED_FLAG;
        Intrinsics.checkNotNullParameter(activity, "this$0");

        PenSelectDialog penSelecetDialog = activity.penSelecetDialog;
        if (penSelecetDialog != null) {
             PenInfo penInfo = penSelecetDialog.penInfo;
             PenInfo pencilInfo = penSelecetDialog.pencilInfo;
             String toolType = penSelecetDialog.toolType;

            // A null setting leaves the editor's stored settings for that tool as they were.
            if (penInfo != null) {
                activity.updatePenInfo("PEN", penInfo);
            }

            if (pencilInfo != null) {
                activity.updatePenInfo("PENCIL", pencilInfo);
            }

            // Any other toolType, including null, leaves editToolType unchanged, so switchEditTool
            // reapplies the tool already in use.
            if (Intrinsics.areEqual(toolType, "pen")) {
                activity.editToolType = "PEN";
            } else if (Intrinsics.areEqual(toolType, "pencil")) {
                activity.editToolType = "PENCIL";
            }

            // 切换画笔
            activity.switchEditTool(activity.editToolType);
        } else {
            // A field that was never assigned surfaces as Kotlin's uninitialized-property
            // exception; the throw null after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("penSelecetDialog");
            throw null;
        }
    }

}
