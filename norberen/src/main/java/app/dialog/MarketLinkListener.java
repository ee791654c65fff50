package app.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.milevio.norberen.R;

import app.utils.ToastUtilKt;

/**
 * Opens the app's store page from the comment dialog.
 */
public final class MarketLinkListener implements View.OnClickListener {
    public final CommentDialog dialog;
    public final Context context;

    public MarketLinkListener(CommentDialog commentDialog, Context context) {
        this.dialog = commentDialog;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        CommentDialog commentDialog = this.dialog;
        Context context = this.context;
        // Any failure to start the store intent, such as no app handling market links, shows a
        // toast instead of crashing.
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse("market://details?id=com.milevio.norberen"));
            context.startActivity(intent);
        } catch (Exception e) {
            String string = context.getString(R.string.no_market_to);
            ToastUtilKt.showToast(context, string);
        }
        // The dialog closes on both the success and the failure path.
        commentDialog.dismiss();
    }
}
