/*
 * Shows a small centred loading box whose indicator pops in by scaling, with a message set on each
 * call. showMessage shows the dialog, animates and starts the indicator, then sets the text.
 * onCreate sizes the window and registers a dismiss listener that stops the indicator, so each
 * start is matched by a stop when the dialog closes.
 */
package app.dialog

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.animation.LinearInterpolator
import com.milevio.norberen.NoteApplication
import com.milevio.norberen.R
import com.milevio.norberen.databinding.DialogProgressDefaultBinding
import me.jessyan.autosize.utils.AutoSizeUtils

class LoadingDialog ( context: Context ) : Dialog (context, R.style.CustomProgressDialog) {

    lateinit var binding: DialogProgressDefaultBinding

    /**
     * 将 loading 以中心弹出的动画形式展示吐司
     */
    fun showMessage(message: String) {

        // show must come first: on the first call it triggers onCreate, which creates binding.
        show()

        with(binding.loadingIndicator) {

            // scaleX and scaleY both go from 0 to 1 over 300 ms at linear speed. The AnimatorSet
            // starts them together, so the indicator grows from nothing to full size in both axes
            // at once.
            val scaleXAnimator = ObjectAnimator.ofFloat(this, "scaleX", 0f, 1f)
                .setDuration(300)
                .apply {
                    interpolator = LinearInterpolator()
                }

            ObjectAnimator.ofFloat(this, "scaleY", 0f, 1f)
                .setDuration(300)
                .apply {
                    interpolator = LinearInterpolator()
                }.apply {
                    val set = AnimatorSet()
                    set.playTogether(scaleXAnimator, this)
                    set.start()
                }

            // 置位指示器的标志并重绘
            start()
        }

        // Set after the animation starts. Calling showMessage again while shown restarts the
        // scale-in and replaces the text.
        binding.loadingMessage.text = message
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        binding = DialogProgressDefaultBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window!!.attributes.apply {

            // 150 x 200 dp on large screens, 100 x 150 dp otherwise.
            if (NoteApplication.isLargeScreen()) {
                width = AutoSizeUtils.dp2px(context, 150f)
                height = AutoSizeUtils.dp2px(context, 200f)
            } else {
                width = AutoSizeUtils.dp2px(context, 100f)
                height = AutoSizeUtils.dp2px(context, 150f)
            }

            window!!.attributes = this
        }

        window!!.setBackgroundDrawable(BitmapDrawable())

        // A Dialog keeps one dismiss listener, so this replaces any listener set before the first
        // show.
        setOnDismissListener {
            binding.loadingIndicator.run {
                stop()
            }
        }
    }

}
