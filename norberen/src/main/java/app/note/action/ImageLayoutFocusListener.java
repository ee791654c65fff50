/*
 * On focus loss, dismisses the image layout's operate popup if it is showing; on every focus
 * change, gaining or losing, it invalidates the layout so that it redraws.
 */
package app.note.action;

import android.view.View;
import android.widget.PopupWindow;

import com.milevio.norberen.widget.NoteImageLayout;

public final class ImageLayoutFocusListener implements View.OnFocusChangeListener{

    public final NoteImageLayout imageLayout;

    public ImageLayoutFocusListener(NoteImageLayout imageLayout) {
        this.imageLayout = imageLayout;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            PopupWindow popup = imageLayout.noteEditOperatePopup;
            // The isShowing check limits dismiss to a popup that is currently shown.
            if (popup.isShowing()) {
                popup = imageLayout.noteEditOperatePopup;
                popup.dismiss();
            }
        }

        imageLayout.invalidate();
    }
}
