/*
 * Wraps a Google sign-in account and its status as a Play services Result, letting callers that
 * expect a Result read the status.
 */
package app.signin;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

/**
 * Pairs a possibly null account with a non-null status. getStatus() returns that status.
 */
public class SignInResult implements Result {

    @Nullable
    public GoogleSignInAccount account;
    public Status status;

    /**
     * The annotations are not enforced here, so a null status is stored unchanged.
     */
    public SignInResult(@Nullable GoogleSignInAccount account, @NonNull Status status) {
        this.account = account;
        this.status = status;
    }

    @NonNull
    @Override
    public Status getStatus() {
        return this.status;
    }
}
