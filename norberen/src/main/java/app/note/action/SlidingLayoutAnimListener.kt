/*
 * Animates a SlidingLayout by setting its content's left margin to each Int value, and on large
 * screens resizes the menu to match. Progress is reported through onAnimatorFinishListener:
 * onStart once play time reaches 300 ms, and onFinish on a frame that reaches finalMargin.
 */
package app.note.action

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import app.utils.ScreenUtil
import com.milevio.norberen.NoteApplication
import com.milevio.norberen.widget.SlidingLayout

class SlidingLayoutAnimListener(private val slidingLayout: SlidingLayout, private val finalMargin: Int) :
    ValueAnimator.AnimatorUpdateListener {

    /**
     * Play time of the previous frame. It starts below 300, so the first frame at or past 300 ms
     * triggers onStart.
     */
    private var lastPlayTime = -1L

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Int
        slidingLayout.contentParams!!.leftMargin = value
        // The params are reassigned so that the new margin takes effect.
        slidingLayout.contentView!!.layoutParams = slidingLayout.contentParams
        // Example: a screen width of 1200, slideWidth 300 and value 200 give a menu width of 700.
        if (NoteApplication.isLargeScreen()) {
            // the menu fills the width left over by the sliding content
            slidingLayout.menuParams!!.width =
                ScreenUtil.screenWidth - (slidingLayout.slideWidth + value)
            slidingLayout.menuView!!.layoutParams = slidingLayout.menuParams
        }
        // onFinish needs an exact Int match and fires on every frame whose value equals
        // finalMargin.
        if (value == finalMargin) {
            slidingLayout.onAnimatorFinishListener?.onFinish()
        }
        // Fires once, on the first frame whose play time reaches 300 ms.
        val playTime = animation.currentPlayTime
        if (lastPlayTime < 300L && playTime >= 300L) {
            slidingLayout.onAnimatorFinishListener?.onStart()
        }
        lastPlayTime = playTime
    }

}
