package app.utils

/** Other names of the screen-metrics holder. */
typealias ScreenUtils = ScreenMetrics
typealias ScreenUtil = ScreenMetrics
