package box

import android.view.MotionEvent

/**
 * Touches on a box view; action is the box's drag mode.
 */
interface BoxTouchListener {
    fun onTouchDown(box: BoxView?, event: MotionEvent?)

    fun onTouchUp(box: BoxView?, event: MotionEvent?, action: Int)

    fun onTouchMove(box: BoxView?, event: MotionEvent?, moved: Boolean, action: Int)
}
