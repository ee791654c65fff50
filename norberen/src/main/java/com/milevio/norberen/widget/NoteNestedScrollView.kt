/*
 * A NestedScrollView that declines to intercept once a move is more horizontal than vertical from
 * the ACTION_DOWN point, leaving such gestures to its children. Otherwise it uses the normal
 * interception.
 */
package com.milevio.norberen.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView
import kotlin.math.abs

class NoteNestedScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {
    private var downX = 0f
    private var downY = 0f

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val moveX: Float
        val moveY: Float
        moveX = ev.x
        moveY = ev.y
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = moveX
                downY = moveY
            }

            // For example, 30 pixels right and 10 down from the ACTION_DOWN point returns false.
            MotionEvent.ACTION_MOVE -> if (abs((moveX - downX).toDouble()) > abs(
                    (moveY
                            - downY).toDouble()
                )
            ) {
                return false
            }
        }
        return super.onInterceptTouchEvent(ev)
    }
}
