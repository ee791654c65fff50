package report

import com.quaravan.quaravan.App
import com.umeng.analytics.MobclickAgent

/** sends a caught error to the analytics service's error log */
fun reportError(throwable: Throwable) {
    MobclickAgent.reportError(App.getContext(), throwable)
}
