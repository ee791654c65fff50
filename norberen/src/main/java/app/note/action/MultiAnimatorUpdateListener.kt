package app.note.action

import android.animation.ValueAnimator
import android.view.View
import com.milevio.norberen.widget.SwipeRecycleView
import com.google.android.exoplayer2.ui.DefaultTimeBar

class MultiAnimatorUpdateListener(private val target: View, private val type: Int) : ValueAnimator.AnimatorUpdateListener {

    /**
     * Type 0 expects Int values and a SwipeRecycleView target. Any other type expects Float values
     * and a DefaultTimeBar.
     */
    override fun onAnimationUpdate(animator: ValueAnimator?) {
        if (type == 0) {
            val value = animator?.animatedValue as Int
            (target as SwipeRecycleView).openedView?.scrollTo(value, 0)
        } else {
            val value = animator?.animatedValue as Float
            (target as DefaultTimeBar).D = value
            target.invalidate(target.a)
        }
    }
}
