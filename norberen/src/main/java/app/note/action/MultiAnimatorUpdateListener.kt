package app.note.action

import android.animation.ValueAnimator
import android.view.View
import com.milevio.norberen.widget.SwipeRecycleView

class MultiAnimatorUpdateListener(private val target: View, private val type: Int) : ValueAnimator.AnimatorUpdateListener {

    /**
     * Type 0 expects Int values and a SwipeRecycleView target. (The other type was ExoPlayer's own
     * DefaultTimeBar scrubber animation, which sets that class's private fields; nothing here
     * creates it.)
     */
    override fun onAnimationUpdate(animator: ValueAnimator) {
        if (type == 0) {
            val value = animator.animatedValue as Int
            (target as SwipeRecycleView).openedView?.scrollTo(value, 0)
        }
    }
}
