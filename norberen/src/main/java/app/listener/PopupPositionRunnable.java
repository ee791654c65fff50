/*
 * Runnable that, for kind 0, realigns main-screen overlays. It repositions the sort popup relative
 * to the sort button when the popup is showing, and resizes the sort dialog to half the screen.
 * Every other kind does nothing.
 */
package app.listener;

import android.widget.PopupWindow;

import app.dialog.CreateSortDialog;
import app.utils.ScreenMetrics;
import com.milevio.norberen.activity.MainActivity;
import com.milevio.norberen.databinding.LayoutMaintRightBinding;


import me.jessyan.autosize.utils.AutoSizeUtils;
import kotlin.jvm.internal.Intrinsics;

public final class PopupPositionRunnable implements Runnable {
    /**
     * Only 0 has an action; target must then be a MainActivity.
     */
    public final int kind;
    public final Object target;

    public PopupPositionRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                MainActivity mainActivity = (MainActivity) obj;
                int i2 = MainActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                PopupWindow popupWindow = mainActivity.sortPopup;
                // Keep the open sort popup anchored below the sort button
                if (popupWindow != null && popupWindow.isShowing()) {
                    // getLocationInWindow fills index 0 with the button's x and index 1 with its y
                    // in window coordinates.
                    int[] iArr = new int[2];
                    LayoutMaintRightBinding layoutMaintRightBinding = mainActivity.rightBinding;
                    if (layoutMaintRightBinding != null) {
                        layoutMaintRightBinding.sortButton.getLocationInWindow(iArr);
                        PopupWindow popupWindow2 = mainActivity.sortPopup;
                        Intrinsics.checkNotNull(popupWindow2);
                        // Places the popup 125 dp left of and 20 dp below the button's top-left
                        // corner, keeping its current size; with the button at (600, 80) and 1 dp
                        // = 2 px, the popup moves to (350, 120).
                        popupWindow2.update(iArr[0] - AutoSizeUtils.dp2px(mainActivity, 125.0f), iArr[1] + AutoSizeUtils.dp2px(mainActivity, 20.0f), mainActivity.sortPopup.getWidth(), mainActivity.sortPopup.getHeight());
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("rightBinding");
                        throw null;
                    }
                }
                CreateSortDialog createSortDialog = mainActivity.sortDialog;
                if (createSortDialog != null) {
                    // Integer halves of the stored screen size, e.g. 1080 x 1920 gives 540 x 960;
                    // this runs whether or not the popup was showing.
                    createSortDialog.setWindowSize(ScreenMetrics.screenWidth / 2, ScreenMetrics.screenHeight / 2);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
