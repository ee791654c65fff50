/*
 * A fixed 315 by 193dp dialog for entering a new name, with a clear icon and cancel and OK
 * buttons. The binding exists only after onCreate, which Dialog runs during the first show. For
 * that reason showRenameDialog calls show before it fills the title, hint and text, selects the
 * whole name and opens the keyboard. The clear icon is visible only while the field has text.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.callback.ItemClickListener
import app.work.ViewUtils
import com.milevio.norberen.databinding.DialogRenameFileBinding
import me.jessyan.autosize.utils.AutoSizeUtils

class RenameFileDialog(context: Context) : Dialog(context){
    lateinit var binding : DialogRenameFileBinding

    @JvmField
    var listener: ItemClickListener?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogRenameFileBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        val layoutParams = window!!.attributes
        layoutParams.width = AutoSizeUtils.dp2px(context, 315f)
        layoutParams.height = AutoSizeUtils.dp2px(context, 193f)
        window!!.attributes = layoutParams
        window!!.setBackgroundDrawable(BitmapDrawable())
        binding.tvCancel.setOnClickListener(DialogClickListener4(this,1))
        binding.tvOk.setOnClickListener(RenameDialogClickListener(this,1))
        binding.icon.setOnClickListener(ClearTextListener(this))
        binding.nameEdit.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Empty text uses INVISIBLE rather than GONE, so the icon keeps its space and the
            // field does not shift.
            override fun afterTextChanged(s: Editable?) {
                if (s == null || s.isEmpty()) {
                    binding.icon.visibility = View.INVISIBLE
                } else {
                    binding.icon.visibility = View.VISIBLE
                }
            }

        })
    }

    companion object{
        const val DEFAULT_CODE = 0
    }

    fun showRenameDialog(title: String, name: String){
        super.show()
        binding.titleText.text = title
        binding.nameEdit.hint = title
        binding.nameEdit.setText(name)
        // Selecting from 0 to name.length highlights the whole name (for "notes", 0 to 5), so
        // typing replaces it.
        binding.nameEdit.setSelection(0,name.length)
        ViewUtils.showKeyboard(binding.nameEdit, window!!)
    }

    override fun dismiss() {
        super.dismiss()
        // The binding is only set in onCreate, so dismiss needs the dialog to have been shown
        // once. Clearing the field fires afterTextChanged, which hides the icon, and the next
        // showRenameDialog starts from the name it is given.
        binding.nameEdit.setText("")
    }

    override fun show() {
        super.show()
    }

}
