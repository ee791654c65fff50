/*
 * When the frame layout loses focus, dismisses whichever of its paste and cut/copy popups is
 * showing; gaining focus changes nothing.
 */
package app.note.action;

import android.view.View;
import android.widget.PopupWindow;

import com.milevio.norberen.widget.NoteFrameLayout;

public final class NoteFrameFocusListener implements View.OnFocusChangeListener {

    public final NoteFrameLayout noteFrameLayout;

    public NoteFrameFocusListener(NoteFrameLayout noteFrameLayout) {
        this.noteFrameLayout = noteFrameLayout;
    }

    @Override
    public final void onFocusChange(View view, boolean focused) {
        if (!focused) {
            PopupWindow popup = noteFrameLayout.pathPastePopup;
            // Only a popup that is currently shown gets dismissed.
            if (popup.isShowing()) {
                popup = noteFrameLayout.pathPastePopup;
                popup.dismiss();
            }

            // This popup is checked on its own, not in an else branch, so both are dismissed when
            // both are showing.
            popup = noteFrameLayout.pathCutCopyPopup;
            if (popup.isShowing()) {
                popup = noteFrameLayout.pathCutCopyPopup;
                popup.dismiss();
            }
        }

    }
}
