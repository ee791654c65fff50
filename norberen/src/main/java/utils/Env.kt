package utils

import app.utils.ScreenMetrics
import app.utils.ZoomState

/**
 * Screen facts the page views place popups by: topOffset is the screen y where the zoomed page
 * area starts (status bar plus the height saved in ZoomState), width the screen width.
 */
object Env {
    val topOffset: Int
        get() = ZoomState.instance.lastHeight + ScreenMetrics.statusBarHeight

    val width: Int
        get() = ScreenMetrics.screenWidth
}
