/*
 * Dismisses the given FileMoreActionsPopup on a touch outside its window and consumes that event;
 * other touches are left unconsumed.
 */
package app.dialog;

import android.view.MotionEvent;
import android.view.View;

import reflection.support.j_2;

public final class PopupOutsideTouchListener2 implements View.OnTouchListener {
    public final FileMoreActionsPopup popup;

    public PopupOutsideTouchListener2(FileMoreActionsPopup fileMoreActionsPopup) {
        this.popup = fileMoreActionsPopup;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        j_2.g(this.popup, "this$0");
        // 4 is MotionEvent.ACTION_OUTSIDE
        if (motionEvent.getAction() != 4) {
            // Returning false lets touches inside the popup reach its views as usual.
            return false;
        }
        this.popup.dismiss();
        return true;
    }
}
