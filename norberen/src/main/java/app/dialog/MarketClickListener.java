package app.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.utils.PreferenceStore;
import app.utils.ToastUtilKt;

import com.milevio.norberen.R;

public final class MarketClickListener implements View.OnClickListener {

    public final UpdateDialog dialog;

    @Override
    public final void onClick(View view) {
        UpdateDialog updateDialog = this.dialog;
        Context context = updateDialog.getContext();
        // The flag is written before the dismiss and the launch, so it is saved even if the store
        // launch fails.
        PreferenceStore.putBoolean(context, "UPDATA_VERSION_IS_REFUSE", false);
        updateDialog.dismiss();
        Context context2 = updateDialog.getContext();
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse("market://details?id=com.milevio.norberen"));
            context2.startActivity(intent);
        } catch (Exception e) {
            String string = context2.getString(R.string.no_market_to);
            ToastUtilKt.showToast(context2, string);
        }
    }

    public MarketClickListener(UpdateDialog updateDialog) {
        this.dialog = updateDialog;
    }
}
