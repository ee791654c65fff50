/*
 * Click handler for a CreateSortDialog that closes one layer per click: when the dialog's
 * colorDialog popup is showing, only that popup is dismissed; otherwise the whole dialog is
 * dismissed. A null colorDialog ends in Kotlin's uninitialized-property exception, so the dialog
 * must set that popup before any click can reach here.
 */
package app.dialog;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.PopupWindow;

public final class ColorDialogToggleListener implements View.OnClickListener {
    public final CreateSortDialog owner;

    public ColorDialogToggleListener(CreateSortDialog createSortDialog) {
        this.owner = createSortDialog;
    }

    @Override
    public final void onClick(View view) {
        CreateSortDialog createSortDialog = this.owner;
        Intrinsics.checkNotNullParameter(createSortDialog, "this$0");
        PopupWindow popupWindow = createSortDialog.colorDialog;
        if (popupWindow == null) {
            Intrinsics.throwUninitializedPropertyAccessException("colorDialog");
            throw null;
        }
        if (popupWindow.isShowing()) {
            PopupWindow shownDialog = createSortDialog.colorDialog;
            if (shownDialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("colorDialog");
                throw null;
            }
            shownDialog.dismiss();
            return;
        }
        createSortDialog.dismiss();
    }
}
