/*
 * Closes the given popup when a touch lands outside it, and leaves every other touch unconsumed.
 */
package app.dialog;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import kotlin.jvm.internal.Intrinsics;

public final class PopupOutsideTouchListener implements View.OnTouchListener {
    public final PopupWindow popup;

    public PopupOutsideTouchListener(PopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(this.popup, "this$0");
        // 4 is MotionEvent.ACTION_OUTSIDE
        if (motionEvent.getAction() != 4) {
            // Returning false leaves touches inside the popup to normal handling; only outside
            // touches are consumed.
            return false;
        }
        this.popup.dismiss();
        return true;
    }
}
