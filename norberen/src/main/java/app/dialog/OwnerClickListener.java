/*
 * Click listener that passes each tap on to its CreateSortDialog owner, asking it to show the
 * color picker.
 */
package app.dialog;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

/**
 * Forwards a click to the owning dialog's showColorPicker.
 */
public final class OwnerClickListener implements View.OnClickListener {
    public final CreateSortDialog owner;

    public OwnerClickListener(CreateSortDialog createSortDialog) {
        this.owner = createSortDialog;
    }

    @Override
    public final void onClick(View view) {
        CreateSortDialog createSortDialog = this.owner;
        // Throws at once when the constructor was given a null owner, so showColorPicker is never
        // reached through null.
        Intrinsics.checkNotNullParameter(createSortDialog, "this$0");
        createSortDialog.showColorPicker();
    }
}
