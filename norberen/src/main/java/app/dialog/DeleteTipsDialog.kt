/*
 * Shows a fixed-size confirmation box with the given title and message. Its two text buttons are
 * wired to click handlers that each receive this dialog and action 0.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import com.milevio.norberen.databinding.DialogDeleteTipsBinding
import app.callback.ItemClickListener
import me.jessyan.autosize.utils.AutoSizeUtils

class DeleteTipsDialog(
    context: Context,
    val title: String,
    val message: String) : Dialog(context) {

    @JvmField
    var listener: ItemClickListener? = null

    lateinit var binding: DialogDeleteTipsBinding

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        binding = DialogDeleteTipsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The attributes object is edited in place, then assigned back so that the window applies
        // the 270 x 160 dp size.
        window!!.attributes.apply {

            width = AutoSizeUtils.dp2px(context, 270f)
            height = AutoSizeUtils.dp2px(context, 160f)

            window!!.attributes = this
        }

        window!!.setBackgroundDrawable(BitmapDrawable())

        binding.apply {

            fourthText.text = title
            secondText.text = message

            // Both buttons pass the same action 0, so only the attached handler class tells them
            // apart.
            firstText.setOnClickListener(DialogClickListener4(this@DeleteTipsDialog, 0))
            thirdText.setOnClickListener(RenameDialogClickListener(this@DeleteTipsDialog, 0))
        }
    }

    override fun show() {

        super.show()
    }


}
