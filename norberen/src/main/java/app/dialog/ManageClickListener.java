/*
 * Shared click listener whose kind, fixed at construction, picks both the type that target is cast
 * to and the action. Kind 0 notifies a CreateSortDialog's listener with position 0 and closes the
 * dialog, kind 1 closes the open item in a RecordManageDialog's record list, and any other kind
 * opens an email composer from an AppVersionFragment. A target of the wrong type for its kind
 * throws ClassCastException only when clicked.
 */
package app.dialog;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.callback.ItemClickListener;
import app.utils.ToastUtilKt;

import com.milevio.norberen.R;
import com.milevio.norberen.databinding.DialogRecordManageBinding;
import com.milevio.norberen.fragment.AppVersionFragment;

public final class ManageClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ManageClickListener(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch(this.kind) {
            case 0: {
                CreateSortDialog dialog = (CreateSortDialog) this.target;
                ItemClickListener listener = dialog.listener;
                if (listener != null) {
                    listener.onItemClick(view, 0, null);
                }
                // The dialog is closed whether or not a listener was set, and only after the
                // listener has run.
                dialog.dismiss();
                return;
            }
            case 1: {
                RecordManageDialog dialog = (RecordManageDialog) this.target;
                DialogRecordManageBinding binding = dialog.binding;
                binding.recordList.closeOpenedItem();
                return;
            }
            default: {
                Fragment fragment = (AppVersionFragment) this.target;
                try {
                    // SENDTO with a mailto URI targets email apps only; if none is installed,
                    // startActivity throws and the catch shows a toast instead.
                    Intent intent = new Intent("android.intent.action.SENDTO");
                    intent.setData(Uri.parse("mailto:support@feedback.example"));
                    fragment.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    // requireContext throws if the fragment is no longer attached.
                    Context context = fragment.requireContext();
                    String message = fragment.getString(R.string.no_email);
                    ToastUtilKt.showToast(context, message);
                }
                return;
            }
        }
    }
}
