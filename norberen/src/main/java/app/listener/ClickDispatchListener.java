/*
 * Routes a click to one of three screens chosen by kind: leaving the guide for the main screen,
 * confirming a deletion, or agreeing to the privacy policy. The target object is cast to the type
 * that kind selects, so the constructor's two arguments must be paired correctly.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import com.milevio.norberen.activity.GuideActivity;
import com.milevio.norberen.activity.MainActivity;

import app.callback.ItemClickListener;
import app.dialog.ConfirmDeletionDialog;
import app.dialog.PrivacyPolicyDialog;
import app.utils.PreferenceStore;
import kotlin.jvm.internal.Intrinsics;

/**
 *
 *  单独的点击事件处理类
 *  0 GuideActivity 进入主页
 *  1 ConfirmDeletionDialog 确认是否删除文件对话框上的点击事件
 *  2 PrivacyPolicyDialog 隐私政策对话框上的点击事件
 *
 */
public final class ClickDispatchListener implements View.OnClickListener {

    /**
     * 0 selects the guide, 1 the deletion dialog, and any other value the privacy dialog.
     */
    public final int kind;

    public final Object target;

    public ClickDispatchListener(Object target, int kind) {
        this.kind   = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // A target that does not match its kind fails with a ClassCastException at the cast,
        // before any action is taken.
        switch (kind) {
            case 0: { // GuideActivity
                GuideActivity activity = (GuideActivity) target;
                int unusedFlag = GuideActivity.initialPage;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The flag is written before MainActivity starts, and finish() then removes the
                // guide from the back stack.
                PreferenceStore.putBoolean(activity, "first_launcher", false);

                Intent intent = new Intent(activity, MainActivity.class);
                activity.startActivity(intent);
                activity.finish();
                return;
            }
            case 1: { // ConfirmDeletionDialog
                ConfirmDeletionDialog dialog = (ConfirmDeletionDialog) target;
                int mode = ConfirmDeletionDialog.MODE_NONE;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // The dialog closes before the listener runs. The listener always receives
                // position 1 and null data, so it cannot tell which item was chosen.
                dialog.dismiss();

                ItemClickListener listener = dialog.listener;
                if (listener != null) {
                    Intrinsics.checkNotNullExpressionValue(view, "it");
                    listener.onItemClick(view, 1, null);
                }
                return;
            }
            default: { // PrivacyPolicyDialog
                PrivacyPolicyDialog dialog = (PrivacyPolicyDialog) target;
                int mode = PrivacyPolicyDialog.NO_FLAGS;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // Only onAgree is called here. The dialog is not dismissed, and a null listener
                // makes the click do nothing.
                PrivacyPolicyDialog.PrivacyPolicyListener listener = dialog.listener;
                if (listener != null) {
                    listener.onAgree();
                }
                return;
            }
        }
    }

}
