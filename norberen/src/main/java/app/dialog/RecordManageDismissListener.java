/*
 * When its RecordManageDialog is dismissed, calls closeOpenedItem on the record list held in that
 * dialog's binding.
 */
package app.dialog;

import android.content.DialogInterface;

import com.milevio.norberen.databinding.DialogRecordManageBinding;

public final class RecordManageDismissListener implements DialogInterface.OnDismissListener {

    public final RecordManageDialog dialog;

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        RecordManageDialog recordManageDialog = this.dialog;
        DialogRecordManageBinding dialogRecordManageBinding = recordManageDialog.binding;
        dialogRecordManageBinding.recordList.closeOpenedItem();
    }

    /**
     * The dialog and its binding must be non-null by dismissal time, or onDismiss throws
     * NullPointerException.
     */
    public RecordManageDismissListener(RecordManageDialog recordManageDialog) {
        this.dialog = recordManageDialog;
    }
}
