/*
 * Empty ConnectivityManager.NetworkCallback subclass, marked as requiring API level 24, overriding
 * nothing.
 */
package app.network;

import android.net.ConnectivityManager;

import androidx.annotation.RequiresApi;

@RequiresApi(24)
public final class NetworkCallbackCompat extends ConnectivityManager.NetworkCallback {


}
