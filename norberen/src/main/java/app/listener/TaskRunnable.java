/*
 * Runs one of two deferred tasks, chosen by kind, on a target object. Kind 0 settles a count of
 * taps in the private space: one tap shows the add menu, two create a note. Kind 1 hides an edit
 * toolbar and reruns its stored tasks. Other kinds return without acting.
 */
package app.listener;

import android.app.Dialog;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.milevio.norberen.NoteApplication;
import com.milevio.norberen.activity.PrivateSpaceActivity;
import com.milevio.norberen.databinding.LayoutMaintRightBinding;

import app.dialog.AddMenuDialog;
import text.selection.EditToolbarController;
import kotlin.jvm.internal.Intrinsics;

/**
 * 运行任务的通用类
 *
 * 类型：
 * 0 处理私密空间的添加操作
 * 1 重新执行工具栏控制器的任务
 * 2 释放surface
 */
public final class TaskRunnable implements Runnable {
    public final int kind;

    public final Object target;

    public TaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:  {	// 0 处理私密空间的添加操作
                PrivateSpaceActivity activity = (PrivateSpaceActivity) target;
                int unusedFlag = PrivateSpaceActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A single tap shows the add menu. The dialog is built once, with its listener
                // attached, and then reused; if it is already showing, nothing happens.
                if (activity.clickCount == 1) {   //显示添加菜单
                    Dialog dialog = activity.progressDialog;
                    if (dialog == null || !dialog.isShowing()) {
                        if (activity.progressDialog == null) {
                            activity.progressDialog = new AddMenuDialog(activity);
                            activity.progressDialog.listener = new PrivateSpaceMenuListener(activity);
                        }

                        AddMenuDialog menuDialog = activity.progressDialog;
                        Intrinsics.checkNotNull(menuDialog);
                        menuDialog.show();
                        // On large screens, the loaded animation also plays on the first icon, and
                        // setFillAfter keeps its final state after it ends.
                        if (NoteApplication.isLargeScreen()) {
                            Animation shake = AnimationUtils.loadAnimation(activity, 2130772005);
                            shake.setFillAfter(true);
                            LayoutMaintRightBinding layoutMaintRightBinding = activity.rightBinding;
                            if (layoutMaintRightBinding != null) {
                                layoutMaintRightBinding.firstIcon.startAnimation(shake);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("rightBinding");
                                throw null;
                            }
                        }
                    }
                }
                // Two taps create a note. Three or more taps match neither branch and are simply
                // cleared.
                if (activity.clickCount == 2) { // 添加笔记
                    activity.createNote();
                }
                // The count resets and handler3 drops all pending callbacks, so a queued run
                // cannot act on the same taps again.
                activity.clickCount = 0;
                activity.handler3.removeCallbacksAndMessages(null);
                return;
            }
            case 1: { // 重新执行工具栏控制器的任务
                EditToolbarController controller = (EditToolbarController) target;
                Intrinsics.checkNotNullParameter(controller, "this$0");
                // A released controller is skipped entirely. Otherwise the toolbar is hidden
                // first, then firstTask runs before secondTask, each only if set.
                if (!controller.released) {
                    if (controller.toolbarView != null) {
                        controller.hideToolbar();
                    }
                    EditToolbarController.ControllerTask task = controller.firstTask;
                    if (task != null) {
                        controller.runTask(task);
                    }
                    EditToolbarController.ControllerTask task2 = controller.secondTask;
                    if (task2 != null) {
                        controller.runTask(task2);
                    }
                }
                return;
            }
            default:
                return;
        }
    }
}
