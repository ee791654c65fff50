/*
 * Builds a fixed-size dialog with a title, a message and two text buttons, and lets callers fill
 * it through chained setters. The constructor inflates the dialog_simple layout, sizes the window,
 * then calls ButterKnife.bind, which fills the four annotated fields through
 * AlertDialog_ViewBinding. Every setter relies on that binding and returns this so calls can be
 * chained.
 */
package com.milevio.norberen.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milevio.norberen.R;
import com.milevio.norberen.utils.DimeUtil;

public class AlertDialog extends Dialog {
    @BindView(R.id.message)
    TextView messageText;
    @BindView(R.id.title)
    TextView titleText;
    @BindView(R.id.ok_btn)
    TextView okBtn;
    @BindView(R.id.cancel_btn)
    TextView cancelBtn;

    public AlertDialog(Context context) {
        super(context, R.style.dialog_bottom_full);

        // The layout is inflated with a null parent, so its root layout params are ignored and the
        // window size set below decides the dialog's size.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_simple, null, false);
        setContentView(view);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // The height and width come from DimeUtil.getDpSize for 154 and 259; setAttributes is what
        // applies the edited params to the window.
        layoutParams.height = DimeUtil.getDpSize(context, 154);
        layoutParams.width = DimeUtil.getDpSize(context, 259);
        getWindow().setAttributes(layoutParams);
        // This must follow inflation because the binding searches this view for the message,
        // title, ok_btn and cancel_btn ids.
        ButterKnife.bind(this, view);

    }

    public AlertDialog setMessage(String message) {
        messageText.setText(message);
        return this;
    }

    /**
     * This overloads Dialog.setTitle(CharSequence) rather than overriding it, so only a String
     * argument lands here and changes the layout's title view.
     */
    public AlertDialog setTitle(String title) {
        titleText.setText(title);
        return this;
    }

    /**
     * The listener replaces any earlier one and does not dismiss the dialog, so callers must
     * dismiss it themselves.
     */
    public AlertDialog setOkBtn(View.OnClickListener onClick) {
        okBtn.setOnClickListener(onClick);
        return this;
    }

    public AlertDialog setCancelBtn(View.OnClickListener onClick) {
        cancelBtn.setOnClickListener(onClick);
        return this;
    }


    public AlertDialog setOkBtnText(String txt) {
        okBtn.setText(txt);
        return this;
    }

    public AlertDialog setCancelBtnText(String txt) {
        cancelBtn.setText(txt);
        return this;
    }

    public AlertDialog setOkBtnTextColor(int color) {
        okBtn.setTextColor(color);
        return this;
    }

    public AlertDialog setCancelBtnTextColor(int color) {
        cancelBtn.setTextColor(color);
        return this;
    }
}
