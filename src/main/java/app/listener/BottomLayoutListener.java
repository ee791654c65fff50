/*
 * On every layout pass, stores the bottom layout's current height in the shared ZoomState as
 * lastHeight.
 */
package app.listener;

import android.view.ViewTreeObserver;

import com.milevio.norberen.activity.NoteEditActivity;

import app.utils.ZoomState;
import kotlin.jvm.internal.Intrinsics;

// bottomLayout布局后的意听事件
public final class BottomLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final NoteEditActivity activity;

    public BottomLayoutListener(NoteEditActivity activity) {
        this.activity = activity;
    }

    public final void onGlobalLayout() {
        NoteEditActivity activity = this.activity;
        int unusedFlag = NoteEditActivity.placeholderInt;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Runs after each layout, so the value follows every resize; before the first layout the
        // view reports 0.
        ZoomState.Companion.getInstance().lastHeight =
                                   activity.getBinding().bottomLayout.getHeight();
    }
}
