/*
 * Makes part of the sign-in text clickable. A tap opens SimpleWebActivity, passing App's agreement
 * URL as the "url" extra and the localized agreement string as the "title" extra. The span draws
 * its text in the primary colour.
 */
package loginparts;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.milevio.norberen.R;
import com.quaravan.quaravan.App;
import com.quaravan.quaravan.ui.common.SimpleWebActivity;
import com.quaravan.quaravan.ui.login.LoginActivity;

/** the agreement link of the sign-in screen */
public final class UserAgreementSpan extends ClickableSpan {
    private final LoginActivity activity;

    public UserAgreementSpan(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        Intent intent = new Intent(activity, SimpleWebActivity.class);
        intent.putExtra("url", App.getAgreementUrl());
        intent.putExtra("title", activity.getString(R.string.agreement));
        activity.startActivity(intent);
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        // Because super is not called, ClickableSpan's default link colour and underline are not
        // applied, and only the primary colour is set.
        paint.setColor(activity.getColor(R.color.color_primary));
    }
}
