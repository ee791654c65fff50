/*
 * Lets a list row be dragged left to uncover a strip sideSlipWidth pixels wide. Interception
 * records the down position, closes the previously open row when another is touched and marks the
 * row under the finger. It then claims the gesture once horizontal movement outweighs vertical.
 * onTouchEvent moves that row's scrollX with the finger and, on release, animates it fully open or
 * back closed depending on whether it passed half the width.
 */
package com.milevio.norberen.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.note.action.MultiAnimatorUpdateListener
import app.note.action.ScrollAnimatorUpdateListener
import me.jessyan.autosize.utils.AutoSizeUtils
import kotlin.math.abs

class SwipeRecycleView : RecyclerView {
    private var lastX = 0f
    private var downX = 0f
    private var downY = 0f
    /**
     * Defaults to 90 dp in pixels. It must stay positive because both animation durations divide
     * by it.
     */
    private var sideSlipWidth = AutoSizeUtils.dp2px(context, 90f)
    var openedView: View? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun closeOpenedItem() {
        if (openedView == null) return
        val view = openedView
        // Cleared before animating so a later ACTION_DOWN does not close this row again; the local
        // copy still drives the animation.
        openedView = null
        val scrollX = view!!.scrollX
        val animator = ValueAnimator.ofInt(scrollX, 0)
        // Duration scales with the distance back to zero: with sideSlipWidth 270 px and scrollX
        // 135 it is 250 ms, and a row already at 0 gets 0 ms.
        animator.duration = (scrollX * 500 / sideSlipWidth).toLong()
        animator.startDelay = 10
        animator.addUpdateListener(ScrollAnimatorUpdateListener(view))
        animator.start()
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                lastX = downX
                val view = findChildViewUnder(event.x, event.y)
                if (openedView != null && view != openedView) closeOpenedItem()
                // May be null when the touch lands outside any row, and then the move and release
                // handlers do nothing.
                openedView = view
            }
            MotionEvent.ACTION_MOVE -> {
                val moveX = event.x
                val moveY = event.y
                // Take over horizontal swipes so the item can slide open
                if (abs(downX - moveX) > abs(downY - moveY)) return true
            }
        }
        return super.onInterceptTouchEvent(event)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_MOVE -> {
                openedView?.let {
                    val dX = lastX - event.x
                    // dX is positive for a leftward drag. A move is applied only if the result
                    // stays above zero, otherwise it stops at zero, and it is capped at sideSlipWidth.
                    if (it.scrollX <= sideSlipWidth && it.scrollX + dX > 0) {
                        it.scrollTo(if (it.scrollX + dX > sideSlipWidth) sideSlipWidth else (it.scrollX + dX).toInt(), 0)
                    } else if (it.scrollX in 1..sideSlipWidth && it.scrollX + dX <= 0) {
                        it.scrollTo(if (it.scrollX + dX < 0) 0 else (it.scrollX + dX).toInt(), 0)
                    }
                    // Updating lastX on every move makes dX the step since the previous event, not
                    // the total drag.
                    lastX = event.x
                }
            }
            MotionEvent.ACTION_UP -> {
                openedView?.let {
                    // A release with scrollX still at 0 falls through to closeOpenedItem, which
                    // also clears openedView.
                    if (it.scrollX >= sideSlipWidth / 2) {
                        val scrollViewX = it.scrollX
                        val animator: ValueAnimator = ValueAnimator.ofInt(scrollViewX, sideSlipWidth)
                        // With scrollX 200 of 270 px this gives 370 ms after integer division.
                        val scrollTime: Int = 500 * scrollViewX / sideSlipWidth
                        animator.duration = scrollTime.toLong()
                        animator.startDelay = 10
                        animator.addUpdateListener(MultiAnimatorUpdateListener(this@SwipeRecycleView, 0))
                        animator.start()
                    } else closeOpenedItem()
                }
            }
        }
        return super.onTouchEvent(event)
    }

    fun setSideSlipWidth(width: Int) {
        sideSlipWidth = width
    }

    companion object {
        const val STATE_IDLE = 0
    }
}
