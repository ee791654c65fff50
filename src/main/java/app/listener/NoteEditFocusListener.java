/*
 * Shows the text paint menu and the keyboard when the view gains focus. When it loses focus, it
 * closes that menu and the paint popup if they are showing. Any popup field that was never set
 * throws Kotlin's uninitialized-property exception.
 */
package app.listener;

import android.view.View;
import android.widget.PopupWindow;

import com.milevio.norberen.NoteApplication;
import com.milevio.norberen.activity.NoteEditActivity;

import app.dialog.TextPaintPopup2;
import kotlin.jvm.internal.Intrinsics;

public final class NoteEditFocusListener implements View.OnFocusChangeListener {
    public final NoteEditActivity activity;

    public NoteEditFocusListener(NoteEditActivity activity) {
        this.activity = activity;
    }

    public final void onFocusChange(View view, boolean hasFocus) {
        NoteEditActivity activity = this.activity;
        int unusedFlag = NoteEditActivity.placeholderInt;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (hasFocus) {
            // On small screens, focus does nothing while paintPopup is already open; large screens
            // skip this check.
            if (!NoteApplication.isLargeScreen()) {
                PopupWindow popupWindow = activity.paintPopup;
                if (popupWindow == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paintPopup");
                    throw null;
                }
                if (popupWindow.isShowing()) {
                    return;
                }
            }
            TextPaintPopup2 popup = activity.paintPreMenu;
            if (popup == null) {
                Intrinsics.throwUninitializedPropertyAccessException("paintPreMenu");
                throw null;
            }
            // The menu opens with -1 as its second argument, and the keyboard is requested after
            // it.
            popup.showAt(activity, -1);
            activity.showKeyboard(true);
            return;
        }
        // On losing focus, the menu closes before the paint popup, each only if it is showing.
        PopupWindow popupWindow = activity.paintPreMenu;
        if (popupWindow == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paintPreMenu");
            throw null;
        }
        if (popupWindow.isShowing()) {
            PopupWindow popupWindow2 = activity.paintPreMenu;
            if (popupWindow2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("paintPreMenu");
                throw null;
            }
            popupWindow2.dismiss();
        }
        PopupWindow popupWindow2 = activity.paintPopup;
        if (popupWindow2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paintPopup");
            throw null;
        }
        if (popupWindow2.isShowing()) {
            PopupWindow popupWindow3 = activity.paintPopup;
            if (popupWindow3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("paintPopup");
                throw null;
            }
            popupWindow3.dismiss();
        }
    }

}
