/*
 * Shared single-instance click listener whose handler only reads CreateSortDialog.NO_COLOR into a
 * local and changes nothing.
 */
package app.dialog;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
    public static final EmptyClickListener instance = new EmptyClickListener();

    @Override
    public final void onClick(View view) {
        int noColor = CreateSortDialog.NO_COLOR;
    }
}
