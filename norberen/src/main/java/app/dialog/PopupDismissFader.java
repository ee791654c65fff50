/*
 * On dismissal of a FileMoreActionsPopup, runs a 250 ms ValueAnimator from 0.5 to 1.0, starting
 * after 10 ms. Every frame value goes to a WindowAlphaListener bound to that popup's activity
 * window.
 */
package app.dialog;

import android.animation.ValueAnimator;
import android.view.Window;
import android.widget.PopupWindow;

import app.depend.WindowAlphaListener;

import kotlin.jvm.internal.Intrinsics;

public final class PopupDismissFader implements PopupWindow.OnDismissListener {
    public final FileMoreActionsPopup popup;

    public PopupDismissFader(FileMoreActionsPopup fileMoreActionsPopup) {
        this.popup = fileMoreActionsPopup;
    }

    @Override
    public final void onDismiss() {
        FileMoreActionsPopup fileMoreActionsPopup = this.popup;
        Intrinsics.checkNotNullParameter(fileMoreActionsPopup, "this$0");
        // The window is fetched from the activity when dismissal happens, so the activity
        // reference must be set by then.
        Window window = fileMoreActionsPopup.activity.getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "activity.window");
        ValueAnimator ofFloat = ValueAnimator.ofFloat(0.5f, 1.0f);
        ofFloat.setDuration(250L);
        ofFloat.setStartDelay(10L);
        ofFloat.addUpdateListener(new WindowAlphaListener(window));
        ofFloat.start();
    }
}
