package utils

/** The screen-metrics holder under the name the private space reads. */
typealias ScreenSize = app.utils.ScreenMetrics
