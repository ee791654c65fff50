/*
 * Dialog that offers actions on the text shown in urlText: cancel, copy to the clipboard, open
 * through a VIEW intent, and two actions passed back to the owner through an ItemClickListener.
 * The owner sets anchor and position, and the dialog returns them to the listener for those two
 * actions, with the position boxed as an Integer.
 */
package app.dialog;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;

import com.milevio.norberen.NoteApplication;
import com.milevio.norberen.R;
import com.milevio.norberen.databinding.PopupSuperUrlMenuBinding;

import app.callback.ItemClickListener;
import app.utils.ClipboardUtil;
import app.utils.DensityUtil;
import app.utils.ScreenMetrics;
import app.utils.ToastUtilKt;

public class UrlMenuDialog extends Dialog implements View.OnClickListener {
    public PopupSuperUrlMenuBinding binding;
    public Context context;
    /**
     * Assigned by the owner and used here only as the view argument passed to the listener.
     */
    public View anchor;
    public ItemClickListener listener;
    public int position;

    public UrlMenuDialog(Context context) {
        super(context, 2131690221);
        this.context = context;
        PopupSuperUrlMenuBinding inflate = PopupSuperUrlMenuBinding.inflate(LayoutInflater.from(context));
        this.binding = inflate;
        setContentView(inflate.getRoot());
        // Both branches set the same gravity and window animation, and only the size differs. In
        // landscape, the width is screenHeight and the height 470 dp. In portrait, the width is
        // screenWidth less 20 dp and the height 335 dp.
        if (NoteApplication.isLandscape()) {
            getWindow().setGravity(80);
            getWindow().setWindowAnimations(2131690219);
            getWindow().setLayout(ScreenMetrics.screenHeight, DensityUtil.dpToPx(context, 470));
        } else {
            getWindow().setGravity(80);
            getWindow().setWindowAnimations(2131690219);
            getWindow().setLayout(ScreenMetrics.screenWidth - DensityUtil.dpToPx(context, 20), DensityUtil.dpToPx(context, 335));
        }
        this.binding.fourthButton.setOnClickListener(this);
        this.binding.secondButton.setOnClickListener(this);
        this.binding.thirdButton.setOnClickListener(this);
        this.binding.fifthButton.setOnClickListener(this);
        this.binding.firstButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_btn /*2131230906*/:
                dismiss();
                return;
            case R.id.copy_btn /*2131230999*/:
                // Copies whatever urlText shows at click time; a toast confirms the copy and the
                // dialog closes.
                ClipboardUtil.copyToClipboard(this.context, this.binding.urlText.getText().toString());
                ToastUtilKt.showToast(this.context, this.context.getString(2131624037));
                dismiss();
                return;
            // ed_btn and unregister_btn send codes 2 and 3 with the stored position and leave the
            // dialog open, so closing it is up to the listener.
            case R.id.ed_btn /*2131231052*/:
                ItemClickListener itemClickListener = this.listener;
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(this.anchor, 2, Integer.valueOf(this.position));
                    return;
                }
                return;
            case R.id.open_btn /*2131231411*/:
                // Only ActivityNotFoundException is caught and reported by a toast; the dialog
                // closes whether or not an activity opened.
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(this.binding.urlText.getText().toString()));
                    this.context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    ToastUtilKt.showToast(this.context, this.context.getString(2131623997));
                }
                dismiss();
                return;
            case R.id.unregister_btn /*2131231853*/:
                ItemClickListener itemClickListener2 = this.listener;
                if (itemClickListener2 != null) {
                    itemClickListener2.onItemClick(this.anchor, 3, Integer.valueOf(this.position));
                    return;
                }
                return;
            default:
                return;
        }
    }
}
