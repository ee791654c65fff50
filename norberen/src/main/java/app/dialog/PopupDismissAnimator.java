/*
 * When a RecycleMorePopup is dismissed, this starts a 250 ms animation from 0.5 to 1.0 after a 10
 * ms delay, feeding each value to a WindowAlphaListener for the popup's activity window.
 */
package app.dialog;

import android.animation.ValueAnimator;
import android.view.Window;
import android.widget.PopupWindow;

import app.depend.WindowAlphaListener;

import kotlin.jvm.internal.Intrinsics;

public final class PopupDismissAnimator implements PopupWindow.OnDismissListener {
    public final RecycleMorePopup popup;

    public PopupDismissAnimator(RecycleMorePopup recycleMorePopup) {
        this.popup = recycleMorePopup;
    }

    @Override
    public final void onDismiss() {
        RecycleMorePopup recycleMorePopup = this.popup;
        Intrinsics.checkNotNullParameter(recycleMorePopup, "this$0");
        // The window is read at dismissal time, so the popup's activity must still be set then.
        Window window = recycleMorePopup.activity.getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "activity.window");
        ValueAnimator ofFloat = ValueAnimator.ofFloat(0.5f, 1.0f);
        ofFloat.setDuration(250L);
        ofFloat.setStartDelay(10L);
        ofFloat.addUpdateListener(new WindowAlphaListener(window));
        ofFloat.start();
    }
}
