/*
 * Builds a fixed-size confirmation dialog that is centred on screen and closes on an outside tap.
 * Its second and first text views get DialogButtonListener and DialogClickListener, each built
 * with this dialog and 0. Nothing shown here reads listener, so callers set it for other code.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import app.callback.ItemClickListener
import com.milevio.norberen.databinding.DialogDeleteChildRecordTipBinding
import me.jessyan.autosize.utils.AutoSizeUtils

class DeleteChildRecordTipDialog(context: Context) : Dialog(context, 2131690243) {

    lateinit var binding: DialogDeleteChildRecordTipBinding
    @JvmField
    var listener: ItemClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogDeleteChildRecordTipBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // 270 by 160 dp are converted to pixels, and this must run after setContentView, when the
        // window holds its content.
        window!!.setLayout(AutoSizeUtils.dp2px(context, 270f), AutoSizeUtils.dp2px(context,160f))
        window!!.setGravity(Gravity.CENTER)
        setCanceledOnTouchOutside(true)
        binding.secondText.setOnClickListener(DialogButtonListener(this, 0))
        binding.firstText.setOnClickListener(DialogClickListener(this, 0))
    }
}
