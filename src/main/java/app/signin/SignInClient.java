/*
 * Sign-in client extending j3.c_2 with GoogleSignInOptions, built from either an Activity or a
 * Context. checkAvailability computes a state only while the static availabilityState is 1, then
 * caches the result, so every instance shares it. Later calls return the cached 2, 3 or 4 without
 * recomputing.
 */
package app.signin;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.dynamite.DynamiteModule;

public class SignInClient extends j3.c_2<GoogleSignInOptions> {
    /**
     * Static, so the cached state is shared by all instances; 1 means not yet computed.
     */
    public static int availabilityState = 1;

    public static final class ApiLevels {
        public static final int[] LEVELS = {1, 2, 3, 4};
    }

    public SignInClient(@NonNull Activity activity, GoogleSignInOptions options) {
        super(activity, b3.a_2.a, options, new k3.a_2());
    }

    public SignInClient(@NonNull Context context, GoogleSignInOptions options) {
        super(context, b3.a_2.a, options, new k3.a_2());
    }

    public final synchronized int checkAvailability() {
        if (SignInClient.availabilityState == 1) {
            Context c = a;

            Object shared = i3.b_2.b;
            i3.b_2 gps = i3.b_2.c;

            int apkVer = gps.b(c, 12451000);

            // A result of 0 gives state 4; otherwise the state is 3 when gps.a returns null and
            // the fallback module check is nonzero, else 2.
            if (apkVer == 0) {
                availabilityState = 4;
            } else if (gps.a(c, apkVer, null) == null && DynamiteModule.a(c, "com.google.android.gms.auth.api.fallback") != 0) {
                availabilityState = 3;
            } else {
                availabilityState = 2;
            }
        }

        // Once computed, the value is returned as is on every later call.
        return availabilityState;
    }
}
