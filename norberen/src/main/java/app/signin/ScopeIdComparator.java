/*
 * Orders Google API scopes by comparing their URI strings lexicographically.
 */
package app.signin;

import com.google.android.gms.common.api.Scope;

import java.util.Comparator;

public final class ScopeIdComparator implements Comparator{

    @Override
    public final int compare(Object left, Object right) {
        // Arguments that are not Scope instances throw ClassCastException.
        Scope leftScope = (Scope)left;
        Scope rightScope = (Scope)right;
        return leftScope.getScopeUri().compareTo(rightScope.getScopeUri());
    }
}
