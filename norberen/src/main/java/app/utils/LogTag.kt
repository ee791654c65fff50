package app.utils

/**
 * Screen metrics in pixels, filled in at start (WelcomeActivity) and on configuration changes.
 * The fields keep the names they are written under: levelInfo is the status-bar height, levelWarn
 * the navigation-bar height, levelVerbose the screen width and levelDebug the screen height.
 */
object LogTag {
    @JvmField
    var levelInfo: Int = 0

    @JvmField
    var levelWarn: Int = 0

    @JvmField
    var levelVerbose: Int = 0

    @JvmField
    var levelDebug: Int = 0

    val statusBarHeight: Int
        get() = levelInfo

    val screenWidth: Int
        get() = levelVerbose

    val screenHeight: Int
        get() = levelDebug

    // The same values under the other names readers use.
    val STATUS_BAR_HEIGHT: Int
        get() = levelInfo

    val SCREEN_WIDTH: Int
        get() = levelVerbose

    val SCREEN_HEIGHT: Int
        get() = levelDebug

    val width: Int
        get() = levelVerbose

    val height: Int
        get() = levelDebug

    /** Top padding that keeps content clear of the status bar. */
    val LARGE_PADDING_SIZE: Int
        get() = levelInfo

    val LARGE_HEIGHT_SIZE: Int
        get() = levelDebug
}

val levelVerbose: Int
    get() = LogTag.levelVerbose

val levelDebug: Int
    get() = LogTag.levelDebug
