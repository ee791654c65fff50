/*
 * Shared click action that only dismisses its target. Type 0 casts the target to NoticeDialog; any
 * other type casts it to FirstCreateNoteTipPopup, used as a PopupWindow.
 */
package app.dialog;

import android.view.View;
import android.widget.PopupWindow;

public final class DismissActionListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    /**
     * The target is untyped, so a mismatch with type shows up only at click time.
     */
    public DismissActionListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                NoticeDialog noticeDialog = (NoticeDialog) this.target;
                noticeDialog.dismiss();
                return;
            default:
                PopupWindow popupWindow = (FirstCreateNoteTipPopup) this.target;
                popupWindow.dismiss();
                return;
        }
    }
}
