/*
 * Orders Scope objects by calling compareTo on their b fields; both arguments must be Scope
 * instances or the casts throw ClassCastException.
 */
package app.signin;

import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.Comparator;

public final class ScopeComparator implements Comparator{

    /**
     * One shared instance suffices because the comparator has no fields.
     */
    public static final Comparator INSTANCE = new ScopeComparator();

    @Override
    public final int compare(Object left, Object right) {
        Scope leftScope = (Scope)left;
        Scope rightScope = (Scope)right;
        Parcelable.Creator<GoogleSignInAccount> creator = GoogleSignInAccount.CREATOR;
        return leftScope.b.compareTo(rightScope.b);
    }
}
