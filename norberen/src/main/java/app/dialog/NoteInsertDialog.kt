/*
 * Shows four insert options in a dialog whose placement depends on
 * NoteApplication.isLargeScreen(). On large screens it is a 340dp-wide window pinned top-left with
 * no dimming; otherwise it is a full-width bottom sheet with a window animation. onCreate inflates
 * the binding and routes all four options to onClick, which maps the tapped view to an index for
 * listener. binding is lateinit, so onClick must not run before onCreate.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import app.callback.ItemClickListener
import com.milevio.norberen.NoteApplication
import com.milevio.norberen.databinding.DialogNoteInsertBinding
import me.jessyan.autosize.utils.AutoSizeUtils

class NoteInsertDialog(context: Context) : Dialog(context, if (NoteApplication.isLargeScreen()) 2131690222 else 2131690221), View.OnClickListener {

    var listener: ItemClickListener? = null
    lateinit var binding: DialogNoteInsertBinding

    override fun onClick(view: View?) {
        // Indices run opposite to the view names: optionFour gives 0 and optionOne gives 3.
        when (view) {
            binding.optionFour -> listener?.onItemClick(view, 0, null)
            binding.optionThree -> listener?.onItemClick(view, 1, null)
            binding.optionTwo -> listener?.onItemClick(view, 2, null)
            binding.optionOne -> listener?.onItemClick(view, 3, null)
        }
        // Any click dismisses, even when listener is null or the view matches no option.
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogNoteInsertBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        window!!.setLayout(
            if (NoteApplication.isLargeScreen()) AutoSizeUtils.dp2px(context, 340f) else WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        if (NoteApplication.isLargeScreen()) {
            window!!.setGravity(Gravity.TOP or Gravity.LEFT)
            window!!.setDimAmount(0f)
        } else {
            window!!.setGravity(Gravity.BOTTOM)
            window!!.setWindowAnimations(2131690219)
        }
        binding.optionOne.setOnClickListener(this)
        binding.optionThree.setOnClickListener(this)
        binding.optionFour.setOnClickListener(this)
        binding.optionTwo.setOnClickListener(this)
    }
}
