/*
 * Collects a name for a new folder in a fixed 315 × 193 dp dialog whose confirm button stays
 * dimmed and unclickable while the name field is empty. onCreate inflates the binding, wires
 * cancel to dismiss, hands confirm to DialogClickListener3 with this dialog, and attaches a
 * watcher that toggles the button on every edit. show opens the keyboard on the name field, and
 * dismiss empties it so the next showing starts blank and disabled.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.WindowManager
import app.callback.ItemClickListener
import app.work.ViewUtils
import com.milevio.norberen.R
import com.milevio.norberen.databinding.DialogCreateFolderBinding
import me.jessyan.autosize.utils.AutoSizeUtils

/*
 * 文件夹创建弹窗
 */
class CreateFolderDialog(context: Context) : Dialog(context) {

    /**
     * Assigned in onCreate, which Dialog.show runs on the first showing, so show and dismiss rely
     * on the dialog having been shown once.
     */
    lateinit var binding: DialogCreateFolderBinding
    var folderCreatedListener: ItemClickListener? = null

    override fun dismiss() {
        super.dismiss()
        // Clearing fires afterTextChanged with an empty Editable, which grays and disables the
        // confirm button again.
        binding.nameInput.setText("")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DialogCreateFolderBinding.inflate(layoutInflater)
        setContentView(binding.rootLayout)
        // 窗口容器
        val dialogWindow = window!!
        val params: WindowManager.LayoutParams = dialogWindow.attributes
        params.width = AutoSizeUtils.dp2px(context, 315f)
        params.height = AutoSizeUtils.dp2px(context, 193f)
        dialogWindow.attributes = params
        dialogWindow.setBackgroundDrawable(BitmapDrawable())
        // Start inert to match the empty name field; the watcher below turns the button on at the
        // first character.
        binding.secondText.isClickable = false
        binding.secondText.isSelected = false

        // 取消点击
        binding.firstText.setOnClickListener { dismiss() }
        // 确认点击
        binding.secondText.setOnClickListener(DialogClickListener3(this, 0))
        // 待提交文件夹名称输入事件
        val myTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }
            override fun afterTextChanged(editable: Editable?) {
                if (editable != null && editable.length != 0) {
                    binding.secondText.setTextColor(ViewUtils.getColor(context, R.color.colorPrimary))
                    binding.secondText.isClickable = true
                    binding.secondText.isSelected = true
                } else {
                    binding.secondText.setTextColor(ViewUtils.getColor(context, R.color.colorGrayBtn))
                    binding.secondText.isClickable = false
                    binding.secondText.isSelected = false
                }
            }
        }
        binding.nameInput.addTextChangedListener(myTextWatcher)
    }

    override fun show() {
        // super.show runs onCreate on first use, so binding exists by the next line.
        super.show()
        // 弹出输入框键盘
        ViewUtils.showKeyboard(binding.nameInput, window!!)
    }
}
