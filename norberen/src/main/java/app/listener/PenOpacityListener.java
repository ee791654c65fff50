/*
 * Listener that serves two unrelated hosts through one target field. As a PenSeekBar progress
 * listener, it turns a percentage into the alpha of the pen or pencil in a PenSelectDialog. As a
 * refresh listener on the main screen, it opens pattern lock setup or verification. target must be
 * the matching host type for the callback that fires, or the cast throws ClassCastException.
 */
package app.listener;

import android.content.Intent;

import app.pen.dialog.PenSelectDialog;
import app.utils.PreferenceStore;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.milevio.norberen.activity.MainActivity;
import com.milevio.norberen.activity.SetPatternLockActivity;
import com.milevio.norberen.activity.VerifyPatternActivity;
import com.milevio.norberen.databinding.DialogPenSelecetBinding;
import com.milevio.norberen.databinding.LayoutMainLeftBinding;
import com.milevio.norberen.databinding.LayoutMaintRightBinding;
import com.milevio.norberen.graphics.PenInfo;
import com.milevio.norberen.widget.PenSeekBar;

import kotlin.jvm.internal.Intrinsics;

public final class PenOpacityListener implements OnRefreshListener, PenSeekBar.ProgressListener {
    /**
     * A PenSelectDialog when registered for seek bar progress, and a MainActivity when registered
     * for refresh.
     */
    public final Object target;

    public PenOpacityListener(Object obj) {
        this.target = obj;
    }

    @Override
    public void onProgressChanged(int i) {
        PenSelectDialog penSelectDialog = (PenSelectDialog) this.target;
        int i2 = PenSelectDialog.NO_SELECTION;
        Intrinsics.checkNotNullParameter(penSelectDialog, "this$0");
        DialogPenSelecetBinding dialogPenSelecetBinding = penSelectDialog.binding;
        if (dialogPenSelecetBinding != null) {
            // The label shows the raw percentage, e.g. 40%, before any tool check.
            dialogPenSelecetBinding.penNameLabel.setText(i + "%");
            String str = penSelectDialog.toolType;
            // Percent to an alpha of 0..255
            if (Intrinsics.areEqual(str, "pen")) {
                PenInfo penInfo = penSelectDialog.penInfo;
                if (penInfo != null) {
                    // Integer math scales 0..100 to 0..255 and truncates: 40 gives 10200 / 100 =
                    // 102, and 100 gives 255.
                    penInfo.alpha = (i * 255) / 100;
                    return;
                }
                return;
            } else if (Intrinsics.areEqual(str, "pencil")) {
                PenInfo penInfo2 = penSelectDialog.pencilInfo;
                if (penInfo2 != null) {
                    penInfo2.alpha = (i * 255) / 100;
                    return;
                }
                return;
            } else {
                return;
            }
        } else {
            // The dialog's binding must be set before the seek bar reports progress.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        MainActivity mainActivity = (MainActivity) this.target;
        int i = MainActivity.defaultIndex;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Intrinsics.checkNotNullParameter(refreshLayout, "it");
        // No pattern set yet: create one, else verify the existing one
        if (Intrinsics.areEqual(PreferenceStore.getString(mainActivity, "pattern_pwd", ""), "")) {
            mainActivity.startActivity(new Intent(mainActivity, SetPatternLockActivity.class));
            LayoutMaintRightBinding layoutMaintRightBinding = mainActivity.rightBinding;
            if (layoutMaintRightBinding != null) {
                // The pull-to-refresh is ended right after the lock screen is started, not when it
                // returns.
                layoutMaintRightBinding.refreshLayout.finishRefresh();
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("rightBinding");
                throw null;
            }
        } else {
            Intent intent = new Intent(mainActivity, VerifyPatternActivity.class);
            intent.putExtra("request_code", 1);
            // Request code 1 is passed both as an extra and to startActivityForResult, so the
            // result returns to the activity's onActivityResult with that code.
            mainActivity.startActivityForResult(intent, 1);
            LayoutMaintRightBinding layoutMaintRightBinding2 = mainActivity.rightBinding;
            if (layoutMaintRightBinding2 != null) {
                layoutMaintRightBinding2.refreshLayout.finishRefresh();
                LayoutMainLeftBinding layoutMainLeftBinding = mainActivity.leftBinding;
                if (layoutMainLeftBinding != null) {
                    // Only the verify path also closes an opened item in the left list.
                    layoutMainLeftBinding.recyclerList.closeOpenedItem();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("leftBinding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("rightBinding");
                throw null;
            }
        }
    }
}
