/*
 * Shows a fixed-size prompt asking the user to rate the app; both buttons dismiss it. The refuse
 * button records the had_comment flag through SPUtil, and the comment button opens the app's store
 * page through goToPlayStore. goToPlayStore targets com.huawei.appmarket when RomUtil.isEmui() is
 * true. Otherwise it targets com.android.vending if isGooglePlayInstalled accepts it, and if not
 * it shows a toast.
 */
package com.milevio.norberen.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.milevio.norberen.R;
import com.milevio.norberen.utils.DimeUtil;
import com.milevio.norberen.utils.RomUtil;
import com.milevio.norberen.utils.SPUtil;

public class CommentDialog extends Dialog {

    private Context context;
    private TextView msgText;

    public CommentDialog(Context context) {
        super(context, R.style.dialog_bottom_full);
        this.context = context;

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_comment, null, false);
        setContentView(view);

        // setLayout fixes the window at the sizes DimeUtil.getDpSize gives for 302 by 173.
        getWindow().setLayout(DimeUtil.getDpSize(context, 302),
                DimeUtil.getDpSize(context, 173));


        view.findViewById(R.id.refuse_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the refuse path sets had_comment; the comment button leaves it unset.
                SPUtil.putBoolean(context, "had_comment", true);
                dismiss();
            }
        });

        view.findViewById(R.id.comment_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToPlayStore(context);
                dismiss();
            }
        });

        msgText = (TextView) view.findViewById(R.id.msg_text);
        // On EMUI the layout's default message is replaced with ask_to_comment_msg_hw; on other
        // devices the layout text stays.
        if (RomUtil.isEmui()) {
            msgText.setText(context.getString(R.string.ask_to_comment_msg_hw));
        }


    }


    public static void goToPlayStore(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The market URI names this app's package, and the setPackage calls below limit which app
        // may open it.
        intent.setData(Uri.parse("market://details?id=com.milevio.norberen"));
        if (RomUtil.isEmui()) {
            intent.setPackage("com.huawei.appmarket");
            context.startActivity(intent);
        } else if (isGooglePlayInstalled(context)) {
            intent.setPackage("com.android.vending");
            context.startActivity(intent);
        } else {
            Toast.makeText(context,
                    context.getString(R.string.no_market_to),
                    Toast.LENGTH_SHORT).show();
        }
    }

    public static boolean isGooglePlayInstalled(Context context) {
        PackageManager packageManager = context.getPackageManager();
        boolean app_installed = false;
        try {
            // This throws NameNotFoundException when the package is absent, and the catch turns
            // that into false.
            PackageInfo info = packageManager.getPackageInfo("com.android.vending", PackageManager.GET_ACTIVITIES);
            String label = (String) info.applicationInfo.loadLabel(packageManager);
            // A present package counts as installed only when its label is non-null and not
            // exactly "Market".
            app_installed = (label != null && !label.equals("Market"));
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

}
