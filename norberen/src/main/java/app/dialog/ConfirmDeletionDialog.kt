/*
 * Shows a confirmation dialog for a deletion, sized to 270 by 139 dp, with two text buttons. The
 * first button gets ButtonActionListener with MODE_NONE and the second gets ClickDispatchListener
 * with 1. Each listener receives this dialog. There is only one callback slot, listener.
 * itemClickListener and deleteListener both read and write it, so setting one replaces the value
 * set through the other. binding exists only after onCreate has run.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.Window
import app.callback.ItemClickListener
import app.listener.ClickDispatchListener
import com.milevio.norberen.databinding.DialogConfirmDeletionBinding
import me.jessyan.autosize.utils.AutoSizeUtils

class ConfirmDeletionDialog(context: Context) : Dialog(context) {
    /**
     * Assigned in onCreate, so reading it before the dialog is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogConfirmDeletionBinding
    @JvmField
    var listener: ItemClickListener? = null

    /** MainActionListener's name for listener. */
    var itemClickListener: ItemClickListener?
        get() = listener
        set(value) {
            listener = value
        }

    /** PrivateSpaceItemListener's name for listener. */
    var deleteListener: ItemClickListener?
        get() = listener
        set(value) {
            listener = value
        }

    companion object {
        const val MODE_NONE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DialogConfirmDeletionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val window: Window? = window
        // The window is forced non-null here, so this fails with a NullPointerException if the
        // dialog has no window.
        val params = window!!.attributes
        params.width = AutoSizeUtils.dp2px(context, 270.0f)
        params.height = AutoSizeUtils.dp2px(context, 139.0f)
        window.attributes = params
        // An empty BitmapDrawable replaces the default window background, so only the layout's own
        // background is drawn.
        window.setBackgroundDrawable(BitmapDrawable())

        binding.firstText.setOnClickListener(ButtonActionListener(this, MODE_NONE))
        binding.secondText.setOnClickListener(ClickDispatchListener(this, 1))
    }
}
