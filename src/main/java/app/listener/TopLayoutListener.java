/*
 * On every layout pass, records the top layout's height, not its width, into the shared ZoomState
 * as lastWidth.
 */
package app.listener;

import android.view.ViewTreeObserver;

import com.milevio.norberen.activity.NoteEditActivity;

import app.utils.ZoomState;
import kotlin.jvm.internal.Intrinsics;

// topLayout布局后意听事件
public final class TopLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final NoteEditActivity activity;

    public TopLayoutListener(NoteEditActivity activity) {
        this.activity = activity;
    }

    public final void onGlobalLayout() {
        NoteEditActivity activity = this.activity;
        int unusedFlag = NoteEditActivity.placeholderInt;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Uses getHeight, so lastWidth holds the top bar's height; it is 0 before the first
        // layout.
        ZoomState.Companion.getInstance().lastWidth = activity.getBinding().topLayout.getHeight();
    }
}
