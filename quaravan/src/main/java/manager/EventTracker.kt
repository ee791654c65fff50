package manager

import com.quaravan.quaravan.App
import com.umeng.analytics.MobclickAgent

/**
 * Sends a business event with its JSON record to the analytics service.
 */
object EventTracker {
    fun track(event: String, json: String) {
        MobclickAgent.onEvent(App.getContext(), event, json)
    }
}
