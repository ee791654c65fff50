/*
 * Shows a one-button notice whose window is sized and whose button is wired in onCreate, which
 * runs on the first show; the button's action belongs to DialogButtonListener.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import app.callback.ItemClickListener
import com.milevio.norberen.databinding.DialogSameNameTipsBinding
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * Fixed 315×162 dp notice; binding exists only after the first show runs onCreate.
 */
class SameNameTipsDialog(context: Context) : Dialog(context){
    lateinit var binding : DialogSameNameTipsBinding

    @JvmField
    var listener: ItemClickListener?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogSameNameTipsBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        // Both sizes go from dp to pixels, and the attributes are assigned back so the window
        // applies the new width and height.
        val layoutParams = window!!.attributes
        layoutParams.width = AutoSizeUtils.dp2px(context, 315f)
        layoutParams.height = AutoSizeUtils.dp2px(context, 162f)
        window!!.attributes = layoutParams
        // An empty BitmapDrawable draws nothing, so it replaces the default window frame and only
        // the layout's own background shows.
        window!!.setBackgroundDrawable(BitmapDrawable())
        // Type 1 tells DialogButtonListener which action this dialog's button takes.
        binding.tvGotIt.setOnClickListener(DialogButtonListener(this,1))
    }

    companion object{
        const val DEFAULT_CODE = 0
    }

    override fun show() {
        super.show()
    }
}
