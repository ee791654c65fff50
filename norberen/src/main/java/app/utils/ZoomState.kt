package app.utils

import com.otaliastudios.zoom.ZoomLayout

/**
 * Holds zoom and pan, taken from the attached layout whenever present.
 */
class ZoomState {
    var zoomLayout: ZoomLayout? = null

    // Each getter refreshes its cached value from the attached layout, if there is one.
    var realZoom: Float = 1f
        get() {
            if (zoomLayout != null) {
                field = zoomLayout!!.realZoom
            }
            return field
        }
    var panX: Float = 0f
        get() {
            if (zoomLayout != null) {
                field = zoomLayout!!.panX
            }
            return field
        }
    var panY: Float = 0f
        get() {
            if (zoomLayout != null) {
                field = zoomLayout!!.panY
            }
            return field
        }
    /**
     * Plain stored values; nothing here refreshes them from the layout.
     */
    var lastWidth: Int = 0
    var lastHeight: Int = 0

    /** Pan in screen pixels (pan times zoom), saved from the layout at touch down. */
    var scaledPanX: Float = 0f
    var scaledPanY: Float = 0f

    fun getScale(): Float = realZoom

    /** A page length in screen pixels at the current zoom. */
    fun dpToPx(value: Float): Float = value * realZoom

    fun offsetX(): Float = scaledPanX

    fun offsetY(): Float = scaledPanY
    
    companion object {

        /**
         * One shared instance, created on first access under a lock.
         */
        @get:JvmName("instanceValue")
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ZoomState() }

        @JvmStatic
        fun getInstance(): ZoomState = instance

        /** A layout length in screen pixels at the current zoom. */
        @JvmStatic
        fun scale(value: Int): Float = value * instance.realZoom
    }
}
