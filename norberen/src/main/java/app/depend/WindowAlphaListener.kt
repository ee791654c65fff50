/*
 * Applies each animated Float value as the window's alpha, reassigning attributes so the change
 * takes effect, and keeps dim-behind enabled.
 */
package app.depend

import android.animation.ValueAnimator
import android.view.Window
import android.view.WindowManager

class WindowAlphaListener(private val window: Window) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val alpha = animation.animatedValue as Float
        val it = window.attributes
        it.alpha = alpha
        window.attributes = it
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }
}
