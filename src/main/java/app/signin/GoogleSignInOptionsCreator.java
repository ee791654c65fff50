/*
 * Rebuilds a GoogleSignInOptions from a parcel of tagged fields. createFromParcel gets the end
 * position, then reads a header int per field and uses its low 16 bits to choose among ten ids: a
 * version, a scope list, an account, three booleans, two strings, an extension list and one more
 * string. Unknown ids go to the default branch. Values absent from the parcel stay at 0, false or
 * null when the options are built.
 */
package app.signin;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

public final class GoogleSignInOptionsCreator implements Parcelable.Creator{

    @Override
    public final Object createFromParcel(Parcel pc) {
        int position = n3.a_2.u(pc);

        String idStr = null;
        String accessToken = null;
        String field10 = null;

        int version = 0;
        boolean boolField4 = false;
        boolean boolField5 = false;
        boolean boolField6 = false;

        ArrayList scopeList = null;
        Account acc = null;
        ArrayList extensions = null;

        while(pc.dataPosition() < position) {
            int ref = pc.readInt();
            // Only the low 16 bits of the header name the field; for example, 0x00010004 selects
            // case 4, the first boolean.
            switch (0xFFFF & ref) {
                case 1:
                    version = n3.a_2.p(pc, ref);
                    break;
                case 2:
                    scopeList = n3.a_2.k(pc, ref, Scope.CREATOR);
                    break;
                case 3:
                    acc = n3.a_2.f(pc, ref, Account.CREATOR);
                    break;
                case 4:
                    boolField4 = n3.a_2.m(pc, ref);
                    break;
                case 5:
                    boolField5 = n3.a_2.m(pc, ref);
                    break;
                case 6:
                    boolField6 = n3.a_2.m(pc, ref);
                    break;
                case 7:
                    idStr = n3.a_2.g(pc, ref);
                    break;
                case 8:
                    accessToken = n3.a_2.g(pc, ref);
                    break;
                case 9:
                    extensions = n3.a_2.k(pc, ref, GoogleSignInOptionsExtensionParcelable.CREATOR);
                    break;
                case 10:
                    field10 = n3.a_2.g(pc, ref);
                    break;
                default:
                    n3.a_2.t(pc, ref);
            }
        }

        n3.a_2.l(pc, position);
        // Arguments follow ids 1 through 10; the extension list is the only value passed through
        // another call before construction.
        return new GoogleSignInOptions(
                version, scopeList, acc,
                boolField4, boolField5, boolField6,
                idStr, accessToken, GoogleSignInOptions.w(extensions), field10);
    }

    @Override
    public final Object[] newArray(int size) {
        // Typed GoogleSignInOptions[] so callers can cast the result.
        return new GoogleSignInOptions[size];
    }
}
