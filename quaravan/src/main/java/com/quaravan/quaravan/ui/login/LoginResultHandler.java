/*
 * Runs with the account found for an e-mail or phone and opens LoginPwdActivity for it, passing
 * the phone, countryCode and email extras. The value must be a VerifyAccountResultBean, or the
 * cast throws.
 */
package com.quaravan.quaravan.ui.login;

import android.content.Intent;

import com.quaravan.quaravan.bean.VerifyAccountResultBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** the account exists: the password step opens for it */
public final class LoginResultHandler implements Function1<Object, Unit> {
    private final LoginActivity activity;

    public LoginResultHandler(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(Object value) {
        VerifyAccountResultBean account = (VerifyAccountResultBean) value;
        Intent intent = new Intent(activity, LoginPwdActivity.class);
        intent.putExtra("phone", account.getPhone());
        intent.putExtra("countryCode", account.getCountryCode());
        intent.putExtra("email", account.getEmail());
        activity.startActivity(intent);
        // Unit.INSTANCE is the Kotlin no-value result that a Function1<Object, Unit> must return.
        return Unit.INSTANCE;
    }
}
