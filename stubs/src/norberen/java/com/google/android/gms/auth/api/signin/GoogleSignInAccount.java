// Stand-in for a signed-in Google account (play-services-auth; see GoogleSignIn): the stand-in
// never makes one; it is here for the members the Drive backup reads once signed in.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

public class GoogleSignInAccount {
    private final String id;
    private final Account account;

    GoogleSignInAccount(String id, Account account) {
        this.id = id;
        this.account = account;
    }

    public String getId() {
        return id;
    }

    public Account getAccount() {
        return account;
    }
}
