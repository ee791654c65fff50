/*
 * Builds a more-options menu for a note entirely at construction, so its window settings apply
 * before the dialog is ever shown. On large screens it is a 420 by 291 dp panel at the top right
 * with no dimming, moved by x and y offsets; otherwise it is a full-width 251dp bottom sheet with
 * a window animation. showNoteInfo fills in the title and word count and then shows the dialog.
 * Clicks are sorted by view id: three go to listener with an index, and one opens SettingActivity
 * directly.
 */
package app.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import app.callback.ItemClickListener
import com.milevio.norberen.NoteApplication
import com.milevio.norberen.R
import com.milevio.norberen.activity.SettingActivity
import com.milevio.norberen.databinding.DialogNoteMoreMenuBinding
import me.jessyan.autosize.utils.AutoSizeUtils

class NoteMoreMenuDialog(context: Context) : Dialog(context,if (NoteApplication.isLargeScreen()) 2131690243 else 2131690221), View.OnClickListener{

    var listener: ItemClickListener? = null
    /**
     * A property initializer declared above init, so the binding exists by the time init calls
     * setContentView.
     */
    private val binding: DialogNoteMoreMenuBinding = DialogNoteMoreMenuBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        if (NoteApplication.isLargeScreen()) {
            window!!.setGravity(Gravity.TOP or Gravity.RIGHT)
            val attributes = window!!.attributes
            // With RIGHT gravity, x counts inward from the right edge, so -20 moves the window 20
            // pixels further right, and y puts it 44dp below the top.
            attributes.x = -20
            attributes.y = AutoSizeUtils.dp2px(context , 44f)
            window!!.attributes = attributes
            window!!.setDimAmount(0f)
            window!!.setLayout(AutoSizeUtils.dp2px(context, 420f), AutoSizeUtils.dp2px(context,291f))
        } else {
            window!!.setGravity(Gravity.BOTTOM)
            window!!.setWindowAnimations(2131690219)
            window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, AutoSizeUtils.dp2px(context,251f))
        }
        binding.apply {
            itemFrameFour.setOnClickListener(this@NoteMoreMenuDialog)
            itemFrameOne.setOnClickListener(this@NoteMoreMenuDialog)
            itemFrameTwo.setOnClickListener(this@NoteMoreMenuDialog)
            itemFrameThree.setOnClickListener(this@NoteMoreMenuDialog)
        }
    }

    override fun onClick(view: View) {
        // init registers the itemFrame views while this matches bg_btn, alarm_btn, help_btn and
        // share_btn, so a click reaches a branch only if a registered view carries one of these
        // ids.
        when (view.id) {
           R.id.bg_btn -> listener?.onItemClick(view, 2, null)
           R.id.alarm_btn -> listener?.onItemClick(view, 1, null)
           // Only this branch dismisses the dialog; the branches that call listener leave it open.
           R.id.help_btn -> {
               val intent = Intent(context, SettingActivity::class.java)
               intent.putExtra("firstFragment", "useHelper")
               context.startActivity(intent)
               dismiss()
           }
           R.id.share_btn -> listener?.onItemClick(view, 0, null)
        }
    }

    @SuppressLint("SetTextI18n")
    fun showNoteInfo(noteTitle: String, wordsCount: Int) {
        binding.itemLabelOne.text = noteTitle
        // The count goes straight after the fetched string with no formatting, and that plain
        // joining is what the suppressed lint check flags.
        binding.itemLabelTwo.text = context.getString(2131624504) + wordsCount
        this.show()
    }
}
