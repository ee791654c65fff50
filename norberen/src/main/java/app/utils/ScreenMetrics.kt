package app.utils

/**
 * Screen metrics in pixels, filled in at start (WelcomeActivity) and on configuration changes:
 * the status-bar height, the navigation-bar height, the screen width and the screen height.
 */
object ScreenMetrics {
    @JvmField
    var statusBarHeight: Int = 0

    @JvmField
    var navigationBarHeight: Int = 0

    @JvmField
    var screenWidth: Int = 0

    @JvmField
    var screenHeight: Int = 0

    // The same values under the other names readers use.
    val STATUS_BAR_HEIGHT: Int
        get() = statusBarHeight

    val SCREEN_WIDTH: Int
        get() = screenWidth

    val SCREEN_HEIGHT: Int
        get() = screenHeight

    /** Top padding that keeps content clear of the status bar. */
    val LARGE_PADDING_SIZE: Int
        get() = statusBarHeight

    val LARGE_HEIGHT_SIZE: Int
        get() = screenHeight
}
