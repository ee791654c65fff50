package app.utils

/** Other names of the screen-metrics holder. */
typealias ScreenUtils = LogTag
typealias ScreenUtil = LogTag
