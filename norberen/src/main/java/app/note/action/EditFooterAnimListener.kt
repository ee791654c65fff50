/*
 * Drives a NoteEditFooter wave: each animator frame stores its Float value as waveShift, then
 * redraws.
 */
package app.note.action

import android.animation.ValueAnimator
import com.milevio.norberen.widget.NoteEditFooter

class EditFooterAnimListener(val footer: NoteEditFooter) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        footer.waveShift = animator.animatedValue as Float
        footer.invalidate()
    }

}
