/*
 * Passes each animation frame to a WindowAlphaListener built for window, then compares the frame's
 * value with targetAlpha to signal completion.
 */
package app.depend

import android.animation.ValueAnimator
import android.view.Window

/**
 * WindowAlphaListener that also calls listener once the animation reaches targetAlpha.
 */
class WindowAlphaUpdater(
    window: Window,
    private val targetAlpha: Float,
    private val listener: OnFinishListener?
) : ValueAnimator.AnimatorUpdateListener {
    private val alphaListener = WindowAlphaListener(window)

    override fun onAnimationUpdate(animation: ValueAnimator) {
        alphaListener.onAnimationUpdate(animation)
        // The animator must yield Float values or the cast throws; the comparison is exact, so
        // listener runs only on frames that land exactly on targetAlpha.
        if (animation.animatedValue as Float == targetAlpha) {
            listener?.onFinish()
        }
    }
}
