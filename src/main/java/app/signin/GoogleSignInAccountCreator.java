/*
 * Rebuilds a GoogleSignInAccount from a parcel of tagged fields. createFromParcel first gets the
 * end position, then reads one header int per field, and its low 16 bits pick which of twelve
 * fields the next call fills. Ids not in the switch go to the default branch. Fields never seen
 * keep their defaults of null, 0 or 0L, and the account is built from whatever was read. newArray
 * supplies typed arrays for the Parcelable framework.
 */
package app.signin;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

public final class GoogleSignInAccountCreator implements Parcelable.Creator {

    //创建 GoogleSignInAccount对象
    @Override
    public final Object createFromParcel(Parcel pc) {
        // Loop bound: reading stops once the parcel's data position reaches this value.
        int position = n3.a_2.u(pc);

        String idStr = null;
        String tokenIdStr = null;
        String emailStr = null;
        String displayStr = null;
        Uri photoUrl = null;
        String accessToken = null;
        String servAuthCode = null;
        ArrayList<Scope> scopeList = null;
        String field11 = null;
        String field12 = null;
        long expStamp = 0L;
        int pcVersion = 0;

        while(pc.dataPosition() < position) {
            int ref = pc.readInt();
            // Masking keeps only the low 16 bits as the field id; for example, header 0x00040003
            // selects case 3.
            switch (0xFFFF & ref) {
                case 1:
                    pcVersion = n3.a_2.p(pc, ref);
                    break;
                case 2:
                    idStr = n3.a_2.g(pc, ref);
                    break;
                case 3:
                    tokenIdStr = n3.a_2.g(pc, ref);
                    break;
                case 4:
                    emailStr = n3.a_2.g(pc, ref);
                    break;
                case 5:
                    displayStr = n3.a_2.g(pc, ref);
                    break;
                case 6:
                    photoUrl = n3.a_2.f(pc, ref, Uri.CREATOR);
                    break;
                case 7:
                    accessToken = n3.a_2.g(pc, ref);
                    break;
                case 8:
                    expStamp = n3.a_2.r(pc, ref);
                    break;
                case 9:
                    servAuthCode = n3.a_2.g(pc, ref);
                    break;
                case 10:
                    scopeList = n3.a_2.k(pc, ref, Scope.CREATOR);
                    break;
                case 11:
                    field11 = n3.a_2.g(pc, ref);
                    break;
                case 12:
                    field12 = n3.a_2.g(pc, ref);
                    break;
                default:
                    n3.a_2.t(pc, ref);
            }
        }

        n3.a_2.l(pc, position);

        // Constructor arguments follow field ids 1 through 12 in order.
        return new GoogleSignInAccount(pcVersion,
                idStr, tokenIdStr, emailStr, displayStr,
                photoUrl, accessToken, expStamp, servAuthCode,
                scopeList, field11, field12);
    }

    @Override
    public final Object[] newArray(int size) {
        // The array is created as GoogleSignInAccount[], not Object[], so callers can cast it to
        // that type.
        return new GoogleSignInAccount[size];
    }
}
