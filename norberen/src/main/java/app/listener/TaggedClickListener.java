/*
 * Performs the click action picked by type. Type 0 dismisses the pattern-verify activity's popup
 * and cancels a fingerprint authentication if one has a cancellation signal. Every other type
 * dismisses the target as a RecordManageDialog.
 */
package app.listener;

import android.app.Dialog;
import android.view.View;
import android.widget.PopupWindow;

import android.os.CancellationSignal;

import app.dialog.RecordManageDialog;
import app.utils.FingerprintHelper;

import com.milevio.norberen.activity.VerifyPatternActivity;

import java.util.Objects;

public final class TaggedClickListener implements View.OnClickListener {
    // Selects which target this listener acts on
    public final int type;
    public final Object target;

    public TaggedClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                VerifyPatternActivity activity = (VerifyPatternActivity) this.target;
                PopupWindow popupWindow = activity.popupWindow;
                // Throws NullPointerException if the popup or the fingerprint helper has not been
                // created, before anything is dismissed or cancelled.
                Objects.requireNonNull(popupWindow);
                popupWindow.dismiss();
                FingerprintHelper fingerprintHelper = activity.fingerprintHelper;
                Objects.requireNonNull(fingerprintHelper);
                CancellationSignal cancellationSignal = fingerprintHelper.cancellationSignal;
                // The helper may hold no signal, in which case there is nothing to cancel.
                if (cancellationSignal != null) {
                    cancellationSignal.cancel();
                }
                return;
            }
            default: {
                // Any non-zero type assumes a RecordManageDialog target; another class throws
                // ClassCastException.
                Dialog dialog = (RecordManageDialog) this.target;
                dialog.dismiss();
                return;
            }
        }
    }
}
