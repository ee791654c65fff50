/*
 * Defers each configuration change by 500 ms on the activity's handler, passing it to
 * DeferredActionRunnable with type 0; low-memory callbacks are ignored.
 */
package app.listener

import android.content.ComponentCallbacks
import android.content.res.Configuration
import com.milevio.norberen.activity.BaseActivity

class ConfigChangeCallbacks(private val activity: BaseActivity) : ComponentCallbacks {
    override fun onConfigurationChanged(config: Configuration) {
        activity.handler.postDelayed(
            DeferredActionRunnable(activity, config, 0),
            500
        )
    }

    override fun onLowMemory() {
    }
}
