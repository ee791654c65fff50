/*
 * Focusable popup whose width follows the screen width. Dismissing it resets secondTextView to a
 * fixed string, and a view looked up inside firstTextView closes it when clicked.
 */
package app.dialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import app.utils.DensityUtil;
import app.utils.ScreenMetrics;

import com.milevio.norberen.NoteApplication;
import com.milevio.norberen.databinding.PopupTouchVerifyBinding;

public class TouchVerifyPopup extends PopupWindow {

    public PopupTouchVerifyBinding binding;

    public TouchVerifyPopup(Context context) {
        super(context);
        binding = PopupTouchVerifyBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setBackgroundDrawable(new BitmapDrawable());
        // Height is 117 dp on large screens and 138 dp otherwise.
        setHeight(DensityUtil.dpToPx(context, NoteApplication.isLargeScreen() ? 117 : 138));
        // Width is ScreenMetrics.screenWidth minus 43 or 50 dp, depending on screen size.
        setWidth(ScreenMetrics.screenWidth - DensityUtil.dpToPx(context, NoteApplication.isLargeScreen() ? 43 : 50));
        setOutsideTouchable(true);
        // Focusable means the popup takes input focus while shown; with outside touch enabled,
        // touching elsewhere dismisses it.
        setFocusable(true);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs on every dismissal, whether from the close view or an outside touch, so
                // each showing starts with this text.
                binding.secondTextView.setText(context.getString(2131624565));
            }
        });
        // findViewById searches firstTextView itself and its descendants for this id.
        binding.firstTextView.findViewById(2131230906).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
