/*
 * Asks for a note name in a full-window dialog and passes a non-empty name to nameListener.
 * onCreate builds the view, makes the window fill the screen, tints the confirm text as the field
 * fills or empties, and routes all taps to onClick. show focuses the field and opens the keyboard.
 * onClick acts on which bound view was tapped: confirm, two cancel views, and background taps that
 * only hide the keyboard.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup.LayoutParams
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import app.work.ViewUtils
import app.utils.showToast
import com.milevio.norberen.NoteApplication
import com.milevio.norberen.R
import com.milevio.norberen.databinding.DialogImportCreateNoteSetNoteNameBinding

class NoteNameDialog(context: Context) : Dialog(context), OnClickListener {

    /**
     * Called once per accepted confirm tap, just before the dialog closes.
     */
    interface OnNameConfirmListener {

        fun onConfirm(noteName: String)
    }

    var nameListener: OnNameConfirmListener? = null

    lateinit var binding: DialogImportCreateNoteSetNoteNameBinding

    override fun onClick(v: View?) {
        // Matching is by view identity against binding, so only the views registered in onCreate
        // reach these branches.
        when (v) {
            binding.button -> dismiss()
            binding.textView -> {

                val noteName = binding.etNoteTitle.text.toString()
                // Only the empty string is rejected, so a name of spaces such as "  " passes and
                // is delivered as is. On rejection the dialog stays open.
                if (noteName.isEmpty()) {
                    showToast(context, context.getString(R.string.note_desc_can_not_empty))
                    return
                }

                // 将笔记名称回调给笔记名称编辑监听器
                nameListener?.onConfirm(noteName)
                dismiss()
            }

            // Closes like button, without calling nameListener.
            binding.optionalView -> dismiss()
            // Background taps hide the keyboard but leave the dialog open.
            binding.root, binding.constraintLayout -> {
                // 隐藏弹出的键盘
                val noteTitleView = binding.etNoteTitle
                // Any exception while hiding the keyboard is only printed and does not leave
                // onClick.
                try {
                    val windowToken = noteTitleView.windowToken
                    val inputMethodManager = noteTitleView.context
                        .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        binding = DialogImportCreateNoteSetNoteNameBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (NoteApplication.isLargeScreen()) {

            // On large screens the content is laid out behind the status bar, which is made
            // transparent.
            window!!.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE

            window!!.apply {
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                statusBarColor = Color.TRANSPARENT
            }
        }

        // The window fills the screen with no background, so root covers everything around the
        // form and receives those taps.
        window!!.apply {
            setGravity(Gravity.CENTER)
            setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(null)
        }

        binding.run {

            etNoteTitle.addTextChangedListener(object : TextWatcher {

                override fun beforeTextChanged(
                    sequence: CharSequence?, count: Int,
                    start: Int, after: Int
                ) {}

                override fun onTextChanged(
                    sequence: CharSequence?, count: Int,
                    before: Int, start: Int
                ) {}

                // Confirm text turns main_color when the field has any text and GrayTextColor when
                // it is empty, matching the isEmpty check in onClick.
                override fun afterTextChanged(editable: Editable?) {

                    if (editable != null && editable.isNotEmpty()) {
                        textView.setTextColor(ViewUtils.getColor(context, R.color.main_color))
                    } else {
                        textView.setTextColor(ViewUtils.getColor(context, R.color.GrayTextColor))
                    }
                }
            })

            button.setOnClickListener(this@NoteNameDialog)
            textView.setOnClickListener(this@NoteNameDialog)

            root.setOnClickListener(this@NoteNameDialog)
            // constraintLayout and optionalView are nullable in the binding, so they are wired
            // only when the inflated layout contains them.
            constraintLayout?.setOnClickListener(this@NoteNameDialog)

            optionalView?.setOnClickListener(this@NoteNameDialog)
        }
    }

    override fun show() {

        // super.show comes first so that onCreate has created binding.
        super.show()
        // 弹出键盘
        val noteTitleView = binding.etNoteTitle
        try {
            // The field takes focus before showSoftInput is asked to open the keyboard for it.
            noteTitleView.requestFocus()
            val inputMethodManager = noteTitleView.context
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showSoftInput(noteTitleView, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
