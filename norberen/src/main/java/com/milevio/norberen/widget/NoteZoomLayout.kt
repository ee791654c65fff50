/*
 * Wraps the zoom layout with two switches over touch handling and, on each touch it receives,
 * copies its zoom and pan into the shared ZoomState singleton, which ScreenshotView reads to place
 * its menu. With intercepting off, every touch is left to the children; with intercepting and drag
 * both on, it claims every touch from them; otherwise the zoom layout decides.
 */
package com.milevio.norberen.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.annotation.AttrRes
import com.otaliastudios.zoom.ZoomLayout
import app.utils.ZoomState

class NoteZoomLayout : ZoomLayout {
    private var interceptEnabled: Boolean = true
    private var dragEnabled: Boolean = false

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, @AttrRes defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Drag only counts while intercepting is on, so setDrag(true) has no effect after
        // setInterceptTouchEvent(false).
        return if (dragEnabled && interceptEnabled) {
            true
        } else {
            if (interceptEnabled) {
                super.onInterceptTouchEvent(ev)
            } else {
                false
            }
        }
    }

    fun setInterceptTouchEvent(intercept: Boolean) {
        this.interceptEnabled = intercept
    }

    fun setDrag(drag: Boolean) {
        this.dragEnabled = drag
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Runs before the switches are checked, so ZoomState is updated even when the touch is
        // then refused.
        ZoomState.instance.apply {
            realZoom = this@NoteZoomLayout.realZoom
            panX = this@NoteZoomLayout.panX
            panY = this@NoteZoomLayout.panY
        }.let {
            var scaledPanX: Float = this@NoteZoomLayout.scaledPanX
            var scaledPanY: Float = this@NoteZoomLayout.scaledPanY
        }
        return if (dragEnabled && interceptEnabled) {
            super.onTouchEvent(ev)
        } else {
            if (interceptEnabled) {
                super.onTouchEvent(ev)
            } else {
                false
            }
        }
    }
}
