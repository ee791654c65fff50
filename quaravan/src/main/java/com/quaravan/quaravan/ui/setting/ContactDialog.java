/*
 * A dialog that shows the support e-mail address from a string resource. It copies the shown text
 * to the clipboard with a toast, and opens the feedback screen. The binding is created in the
 * constructor and attached in onCreate, so callers can reach its views before show.
 */
package com.quaravan.quaravan.ui.setting;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.milevio.norberen.R;
import com.quaravan.quaravan.databinding.DialogFeedbackBinding;

/**
 * "Contact us" (layout dialog_feedback): the support e-mail with a copy button, and the way to the
 * feedback form.
 */
public final class ContactDialog extends Dialog {
    /**
     * The feedback screen is started by class name, so this dialog needs no compile-time reference
     * to that class.
     */
    static final String FEEDBACK_ACTIVITY = "com.quaravan.quaravan.ui.setting.FeedbackActivity";

    public final DialogFeedbackBinding binding;

    public ContactDialog(Context context) {
        super(context, R.style.AppDialog);
        binding = DialogFeedbackBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        binding.tvEmail.setText(R.string.contact_email);
        binding.ivClose.setOnClickListener(v -> dismiss());
        binding.tvCopyEmail.setOnClickListener(v -> {
            // Copies whatever the e-mail field currently shows, so a caller that changes tvEmail
            // changes what is copied.
            ClipboardUtils.copyText(binding.tvEmail.getText());
            ToastUtils.showShort(R.string.copied);
        });
        binding.tvFeedback.setOnClickListener(v -> {
            Context context = getContext();
            context.startActivity(new Intent().setClassName(context, FEEDBACK_ACTIVITY));
            // The dialog closes only after the feedback screen has been started.
            dismiss();
        });
    }
}
