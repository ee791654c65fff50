package density

import app.utils.ZoomState

/**
 * Page lengths to screen pixels at the editor's current zoom (ZoomState.dpToPx); the three names
 * are the ones the box views use.
 */
object DensityUtils {
    fun dp(state: ZoomState.Companion, value: Float): Float = state.instance.dpToPx(value)

    fun toScreen(state: ZoomState.Companion, value: Float): Float = state.instance.dpToPx(value)

    fun convertDpToPixel(state: ZoomState.Companion, value: Float): Float = state.instance.dpToPx(value)
}
