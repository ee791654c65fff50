/*
 * Drives the note content width from an int animator. Each frame sets contentLayout's width to the
 * screen width minus the animated value; for example, 1080 minus 300 gives 780.
 */
package app.listener

import android.animation.ValueAnimator
import android.view.View
import com.milevio.norberen.activity.NoteEditActivity2
import app.utils.ScreenMetrics

class NoteEditAnimatorListener(
    private val activity: NoteEditActivity2,
    private val hideImmediately: Boolean,
    private val finalValue: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        // The animator must produce Int values; any other type makes this cast throw.
        val value = animator.animatedValue as Int
        val layoutParams = activity.binding.contentLayout.layoutParams
        layoutParams.width = ScreenMetrics.screenWidth - value
        activity.binding.contentLayout.layoutParams = layoutParams
        // The thumbnail is hidden only once the animation lands exactly on finalValue, and only
        // when hideImmediately is false.
        if (!hideImmediately && value == finalValue) {
            activity.binding.noteThumbnail.root.visibility = View.INVISIBLE
        }
    }
}
