/*
 * Scrolls the view horizontally to each Int animator value, with vertical scroll kept at zero.
 */
package app.note.action

import android.animation.ValueAnimator
import android.view.View

class ScrollAnimatorUpdateListener(private val view: View) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        view.scrollTo(animation.animatedValue as Int, 0)
    }

}
