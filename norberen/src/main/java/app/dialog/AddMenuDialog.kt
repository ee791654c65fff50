/*
 * Shows a bottom-anchored menu whose three entries are reported to listener as codes 0, 1 and 2,
 * then plays a short window animation and closes. onCreate builds the view and the first window
 * layout. show re-applies that layout through updateLayout and starts the opening animation.
 * onClick reports the choice, then starts a closing animation whose finish calls dismiss. dismiss
 * reports -1 on every close, so one tap on an entry gives the listener its code followed by -1.
 */
package app.dialog

import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.view.animation.AnimationUtils
import app.depend.OnFinishListener
import app.depend.WindowAlphaUpdater
import app.callback.ItemClickListener
import app.utils.ScreenMetrics
import com.milevio.norberen.NoteApplication
import com.milevio.norberen.R
import com.milevio.norberen.databinding.DialogMainAddBinding

class AddMenuDialog(context: Context) : Dialog(context), View.OnClickListener {

    /**
     * Set only in onCreate, which Dialog runs on the first show. show, and dismiss when a listener
     * is set, read it, so they need the dialog to have been shown once.
     */
    lateinit var binding: DialogMainAddBinding

    @JvmField
    var listener: ItemClickListener? = null

    fun updateLayout() {

        // Worked example: after the small-screen branch the width is MATCH_PARENT (-1), which
        // never equals a positive screen width, so that branch re-runs on every show. On a large
        // screen the width becomes screenWidth, so later calls skip.
        if (window!!.attributes.width != ScreenMetrics.screenWidth) {

            if (NoteApplication.isLargeScreen()) {
                // Full screen width, and the screen height less the status bar.
                window!!.setLayout(ScreenMetrics.screenWidth, ScreenMetrics.screenHeight - ScreenMetrics.statusBarHeight)
            } else {
                window!!.apply {
                    setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                    setWindowAnimations(R.style.ButtonSheetAnimation)
                }
            }
        }
    }

    override fun dismiss() {

        // 关闭前以 -1 通知监听器
        listener?.apply {
            // Runs on every close path, including after onClick has already reported an entry.
            onItemClick(binding.root, -1, null)
        }

        super.dismiss()
    }

    override fun onClick(view: View?) {

        // A clicked view whose id matches none of the three branches reports nothing, but it still
        // reaches the closing animation below.
        when (view!!.id) {

            R.id.ll_create_folde -> {
                listener?.apply {
                    onItemClick(view, 1, null)
                }
            }

            R.id.ll_create_note -> {
                listener?.apply {
                    onItemClick(view, 0, null)
                }
            }

            R.id.ll_import_note -> {
                listener?.apply {
                    onItemClick(view, 2, null)
                }
            }
        }

        // Runs for every click on the registered views, so any of them closes the dialog.
        window!!.apply {

            // 透明度动画结束时关闭对话框
            val alphaChangeListener = WindowAlphaUpdater(this, 0f, object : OnFinishListener {
                override fun onFinish() {
                    this@AddMenuDialog.dismiss()
                }
            })

            // Animates from 0.2 to 0 over 200 ms after a 10 ms delay, the reverse of the opening
            // animation in show.
            ValueAnimator.ofFloat(0.2f, 0f).apply {

                duration = 200
                startDelay = 10
                addUpdateListener(alphaChangeListener)

            }.start()

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        binding = DialogMainAddBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (NoteApplication.isLargeScreen()) {
            window!!.setLayout(ScreenMetrics.screenWidth, ScreenMetrics.screenHeight - ScreenMetrics.statusBarHeight)
        } else {
            window!!.apply {
                setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                setWindowAnimations(R.style.ButtonSheetAnimation)
            }
        }

        window!!.apply {
            setBackgroundDrawable(null)
            setGravity(Gravity.BOTTOM)
        }

        binding.apply {
            firstContainer.setOnClickListener(this@AddMenuDialog)
            secondContainer.setOnClickListener(this@AddMenuDialog)

            thirdContainer.setOnClickListener(this@AddMenuDialog)

            iconView.setOnClickListener(this@AddMenuDialog)
            contentLayout.setOnClickListener(this@AddMenuDialog)
        }
    }

    override fun show() {

        // super.show comes first so that onCreate has run and binding exists before it is used
        // below.
        super.show()
        updateLayout()

        if (NoteApplication.isLargeScreen()) {
            AnimationUtils.loadAnimation(context, R.anim.rotate_90_degree).apply {
                // fillAfter keeps the icon at its rotated end state once the animation finishes.
                fillAfter = true
                binding.iconView.startAnimation(this)
            }
        }

        window!!.apply {
            // Animates from 0 to 0.2 over 200 ms after 10 ms, handing each value to
            // WindowAlphaUpdater with no finish listener.
            ValueAnimator.ofFloat(0f, 0.2f).apply {

                duration = 200
                startDelay = 10
                addUpdateListener(WindowAlphaUpdater (this@AddMenuDialog.window!!, 0.2f, null) )

            }.start()
        }
    }

}
