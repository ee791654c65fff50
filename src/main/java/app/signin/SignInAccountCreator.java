/*
 * Rebuilds a SignInAccount from a parcel of tagged fields, reading only ids 4, 7 and 8 (two
 * strings and a nested GoogleSignInAccount). Every other id goes to the default branch, and the
 * loop ends at the end position.
 */
package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.SignInAccount;

public final class SignInAccountCreator implements Parcelable.Creator{

    @Override
    public final Object createFromParcel(Parcel pc) {
        int position = n3.a_2.u(pc);
        // Both strings start empty rather than null, while the account stays null when id 7 is
        // absent.
        String apiIdentifier = "";
        GoogleSignInAccount account = null;
        String action = "";

        while(pc.dataPosition() < position) {
            int ref = pc.readInt();
            switch (0xFFFF & ref) {
                case 4:
                    apiIdentifier = n3.a_2.g(pc, ref);
                    break;
                case 7:
                    // The nested account is parsed by GoogleSignInAccount.CREATOR from the same
                    // parcel.
                    account = n3.a_2.f(pc, ref, GoogleSignInAccount.CREATOR);
                    break;
                case 8:
                    action = n3.a_2.g(pc, ref);
                    break;
                default:
                    n3.a_2.t(pc, ref);
            }
        }

        n3.a_2.l(pc, position);
        // Constructor order is id 4, then 7, then 8.
        return new SignInAccount(apiIdentifier, account, action);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SignInAccount[size];
    }
}
