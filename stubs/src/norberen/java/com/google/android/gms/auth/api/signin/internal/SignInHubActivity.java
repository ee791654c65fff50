// Stand-in for Google Sign-In's sign-in screen (play-services-auth; see GoogleSignIn): with no
// account to offer, it answers "cancelled" and closes.
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.os.Bundle;

public class SignInHubActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
