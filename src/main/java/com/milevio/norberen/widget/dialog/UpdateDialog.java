/*
 * Tells the user a newer version exists, using a ConfigBeen for the version name and a message in
 * the app's language. The constructor sizes the window, binds the views, then fills the title and
 * message. One button closes the dialog, and the other opens the store page through
 * CommentDialog.goToPlayStore and closes.
 */
package com.milevio.norberen.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.milevio.norberen.R;
import com.milevio.norberen.been.ConfigBeen;
import com.milevio.norberen.utils.DimeUtil;

public class UpdateDialog extends Dialog {

    @BindView(R.id.title_text)
    TextView titleText;

    @BindView(R.id.msg_text)
    TextView msgText;

    private Context context;
    private ConfigBeen config;

    public UpdateDialog(Activity activity, ConfigBeen config) {
        super(activity, R.style.dialog_bottom_full);
        this.context = activity;
        this.config = config;
        View content = LayoutInflater.from(activity).inflate(R.layout.dialog_update, null, false);
        setContentView(content);

        setCanceledOnTouchOutside(true);
        // Not cancelable, so the back key does not close it; the refuse button is the way out.
        setCancelable(false);
        getWindow().setLayout(DimeUtil.getDpSize(activity, 300), DimeUtil.getDpSize(activity, 270));

        ButterKnife.bind(this, content);
        // Needs the bind above first. Example: version name 2.1 gives "V2.1" followed by the
        // update_tip string.
        titleText.setText("V" + config.getVersionName() + activity.getString(R.string.update_tip));
        // Picks the message matching the language resource; an unmatched language leaves the
        // layout's default text.
        switch (activity.getString(R.string.language)) {
            case "en":
                msgText.setText(config.getMsgEn());
                break;
            case "zh-rTW":
                msgText.setText(config.getMsgTw());
                break;
            case "zh-rCN":
                msgText.setText(config.getMsgCn());
                break;
            case "es":
                msgText.setText(config.getMsgEs());
                break;
        }
    }

    @OnClick({R.id.refuse_btn, R.id.update_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.refuse_btn:
                dismiss();
                break;
            case R.id.update_btn:
                // Opens the store before dismissing.
                CommentDialog.goToPlayStore(context);
                dismiss();
                break;
        }
    }
}
