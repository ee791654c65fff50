/*
 * Small two-button popup whose clicks go to one ItemClickListener. The first button reports index
 * 0 and the second index 1, each passing the clicked view as data, and both then dismiss the
 * popup. The second button also sets the first button's label to one of two string resources,
 * chosen by the second button's current text.
 */
package app.dialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import app.utils.DensityUtil;

import com.milevio.norberen.NoteApplication;
import com.milevio.norberen.databinding.PopupRecordMenuBinding;

import app.callback.ItemClickListener;

public class RecordMenuPopup extends PopupWindow {

    public Context context;
    public boolean compact;
    public PopupRecordMenuBinding binding;
    public ItemClickListener listener;

    public RecordMenuPopup(Context context) {
        super(context);
        this.context = context;
        compact = NoteApplication.isLargeScreen();
        binding = PopupRecordMenuBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        // Size in dp depends on compact: 170 by 39 when it is true, 200 by 37 when it is false.
        setWidth(DensityUtil.dpToPx(context, compact ? 170 : 200));
        setHeight(DensityUtil.dpToPx(context, compact ? 39 : 37));
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(true);
        binding.secondButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast needs the button's text to be a String rather than another
                // CharSequence.
                String secondText = (String) binding.secondButton.getText();
                if (context.getString(2131623985).equals(secondText)) {
                    binding.firstButton.setText(context.getText(2131623999));
                } else {
                    binding.firstButton.setText(context.getString(2131623985));
                }
                // With a null listener, the label change and the dismiss still happen.
                if (listener != null) {
                    listener.onItemClick(v, 1, v);
                }
                dismiss();
            }
        });
        binding.firstButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, 0, v);
                }
                dismiss();
            }
        });
    }
}
