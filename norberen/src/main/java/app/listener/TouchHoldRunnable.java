/*
 * Delayed runnable that settles the tap count gathered by MainTouchListener. A count of 1 shows
 * the add menu dialog, which is created once and then reused. A count of 2 opens a new note. Any
 * count is then reset, and all pending handler work is cleared.
 */
package app.listener;

import android.app.Dialog;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.dialog.AddMenuDialog;
import com.milevio.norberen.NoteApplication;
import com.milevio.norberen.activity.MainActivity;
import com.milevio.norberen.databinding.LayoutMaintRightBinding;

import kotlin.jvm.internal.Intrinsics;

public final class TouchHoldRunnable implements Runnable {
    public final MainActivity activity;

    public TouchHoldRunnable(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        MainActivity mainActivity = this.activity;
        int i = MainActivity.defaultIndex;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        // One tap opens the add menu, two taps open a new note
        if (mainActivity.pendingCount == 1) {
            Dialog dialog = mainActivity.loadingDialog2;
            // A menu already on screen is not shown again.
            if (!(dialog != null && dialog.isShowing())) {
                if (mainActivity.loadingDialog2 == null) {
                    AddMenuDialog addMenuDialog = new AddMenuDialog(mainActivity);
                    mainActivity.loadingDialog2 = addMenuDialog;
                    // The click listener is attached only when the dialog is first created.
                    addMenuDialog.listener = new MainMenuClickListener(mainActivity);
                }
                AddMenuDialog addMenuDialog2 = mainActivity.loadingDialog2;
                Intrinsics.checkNotNull(addMenuDialog2);
                addMenuDialog2.show();
                // On large screens the add button also plays an animation resource, held in its
                // end state by setFillAfter.
                if (NoteApplication.isLargeScreen()) {
                    Animation loadAnimation = AnimationUtils.loadAnimation(mainActivity, 2130772005);
                    loadAnimation.setFillAfter(true);
                    LayoutMaintRightBinding layoutMaintRightBinding = mainActivity.rightBinding;
                    if (layoutMaintRightBinding != null) {
                        layoutMaintRightBinding.addButton.startAnimation(loadAnimation);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("rightBinding");
                        throw null;
                    }
                }
            }
        }
        if (mainActivity.pendingCount == 2) {
            mainActivity.openNewNoteEditor();
        }
        mainActivity.pendingCount = 0;
        // Passing null removes every callback and message on the shared handler, including
        // TouchHoldRunnables queued by later taps, so one runnable settles a whole burst of taps.
        mainActivity.handler.removeCallbacksAndMessages((Object) null);
    }
}
