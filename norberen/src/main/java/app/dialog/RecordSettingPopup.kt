/*
 * A popup offers five speed labels, a container item and a switch, and reports choices through one
 * shared ItemClickListener. Label and container taps go to onClick, which looks the view up by
 * identity. For a label it first calls updateSpeedSelection to move the selected state and text
 * colour, then reports index 0 with that speed as a Float extra. The switch instead goes through
 * CheckedChangeListener. Because updateSpeedSelection is public, a caller can also set the
 * highlight for a known speed without any click being reported, since the labels otherwise keep
 * whatever state the layout gives them.
 */
package app.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import app.callback.ItemClickListener
import app.work.ViewUtils
import com.milevio.norberen.databinding.DialogRecordSettingBinding
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * Fixed 314x218dp popup with five speed labels, a container item and a switch.
 */
class RecordSettingPopup(private val context: Context) : PopupWindow(context), View.OnClickListener {

    /**
     * Public and built once in the constructor, so the same views stay in place for the popup's
     * whole life and outside code can reach the switch and labels directly.
     */
    @JvmField val binding: DialogRecordSettingBinding = DialogRecordSettingBinding.inflate(LayoutInflater.from(context))
    /**
     * When null, label taps still move the highlight, but nothing is reported.
     */
    @JvmField
    var listener: ItemClickListener? = null

    init {
        contentView = binding.root
        // Both sizes go through dp2px, so the popup keeps the same dp size on any screen density.
        height = AutoSizeUtils.dp2px(context, 218f)
        width = AutoSizeUtils.dp2px(context, 314f)
        setBackgroundDrawable(null)
        isOutsideTouchable = true
        // All six views share this one handler, so onClick must tell them apart by comparing the
        // view itself.
        binding.settingText1.setOnClickListener(this)
        binding.settingText2.setOnClickListener(this)
        binding.settingText3.setOnClickListener(this)
        binding.settingText4.setOnClickListener(this)
        binding.settingText5.setOnClickListener(this)
        binding.settingContainer.setOnClickListener(this)
        // Switch changes are handled by CheckedChangeListener with index 0, apart from the click
        // handler.
        binding.settingSwitch.setOnCheckedChangeListener(CheckedChangeListener(this, 0))
    }

    /**
     * Leaves exactly one of the five labels selected and in the highlight colour, and puts the
     * rest in the other colour. Speeds are matched exactly against 0.7, 1, 1.2, 1.5 and 2. Any
     * other value, such as 1.25f, changes nothing, so the previous selection stays.
     */
    fun updateSpeedSelection(speed: Float) {
        // Float matching is by exact equality, so a speed built by arithmetic that misses 1.2f by
        // rounding matches no branch and leaves the labels untouched.
        when (speed) {
            0.7f -> {
                binding.settingText1.isSelected = true
                binding.settingText2.isSelected = false
                binding.settingText3.isSelected = false
                binding.settingText4.isSelected = false
                binding.settingText5.isSelected = false
                // Colour is set next to isSelected rather than left to the selected state. So each
                // branch must write all five colours, or a label that lost its selection would
                // keep the highlight colour.
                binding.settingText1.setTextColor(ViewUtils.getColor(context, 2131034201))
                binding.settingText2.setTextColor(ViewUtils.getColor(context, 2131034169))
                binding.settingText3.setTextColor(ViewUtils.getColor(context, 2131034169))
                binding.settingText4.setTextColor(ViewUtils.getColor(context, 2131034169))
                binding.settingText5.setTextColor(ViewUtils.getColor(context, 2131034169))
            }
            // The 1f here is the same literal that settingText2 passes, so a tap on it always
            // lands in this branch.
            1f -> {
                binding.settingText1.isSelected = false
                binding.settingText2.isSelected = true
                binding.settingText3.isSelected = false
                binding.settingText4.isSelected = false
                binding.settingText5.isSelected = false
                binding.settingText1.setTextColor(ViewUtils.getColor(context, 2131034169))
                binding.settingText2.setTextColor(ViewUtils.getColor(context, 2131034201))
                binding.settingText3.setTextColor(ViewUtils.getColor(context, 2131034169))
                binding.settingText4.setTextColor(ViewUtils.getColor(context, 2131034169))
                binding.settingText5.setTextColor(ViewUtils.getColor(context, 2131034169))
            }
            1.2f -> {
                binding.settingText1.isSelected = false
                binding.settingText2.isSelected = false
                binding.settingText3.isSelected = true
                binding.settingText4.isSelected = false
                binding.settingText5.isSelected = false
                binding.settingText1.setTextColor(ViewUtils.getColor(context, 2131034169))
                binding.settingText2.setTextColor(ViewUtils.getColor(context, 2131034169))
                binding.settingText3.setTextColor(ViewUtils.getColor(context, 2131034201))
                binding.settingText4.setTextColor(ViewUtils.getColor(context, 2131034169))
                binding.settingText5.setTextColor(ViewUtils.getColor(context, 2131034169))
            }
            1.5f -> {
                binding.settingText1.isSelected = false
                binding.settingText2.isSelected = false
                binding.settingText3.isSelected = false
                binding.settingText4.isSelected = true
                binding.settingText5.isSelected = false
                binding.settingText1.setTextColor(ViewUtils.getColor(context, 2131034169))
                binding.settingText2.setTextColor(ViewUtils.getColor(context, 2131034169))
                binding.settingText3.setTextColor(ViewUtils.getColor(context, 2131034169))
                binding.settingText4.setTextColor(ViewUtils.getColor(context, 2131034201))
                binding.settingText5.setTextColor(ViewUtils.getColor(context, 2131034169))
            }
            // The top speed has its own branch with no range check. A value such as 2.5f falls
            // past every branch.
            2f -> {
                binding.settingText1.isSelected = false
                binding.settingText2.isSelected = false
                binding.settingText3.isSelected = false
                binding.settingText4.isSelected = false
                binding.settingText5.isSelected = true
                binding.settingText1.setTextColor(ViewUtils.getColor(context, 2131034169))
                binding.settingText2.setTextColor(ViewUtils.getColor(context, 2131034169))
                binding.settingText3.setTextColor(ViewUtils.getColor(context, 2131034169))
                binding.settingText4.setTextColor(ViewUtils.getColor(context, 2131034169))
                binding.settingText5.setTextColor(ViewUtils.getColor(context, 2131034201))
            }
        }
    }

    /**
     * Speed labels first update the highlight, then report index 0 with the speed as the extra
     * value. The container reports index 1 with no extra. The popup stays open in every case.
     */
    override fun onClick(view: View) {
        // Views compare by identity here. The switch never reaches this method because it has only
        // a checked-change listener.
        when(view) {
            // The highlight is updated before the listener runs. A listener that reads the label
            // states from binding therefore already sees the new selection.
            binding.settingText1 -> {
                updateSpeedSelection(0.7f)
                listener?.onItemClick(view, 0, 0.7f)
            }
            binding.settingText2 -> {
                updateSpeedSelection(1f)
                listener?.onItemClick(view, 0, 1f)
            }
            binding.settingText3 -> {
                updateSpeedSelection(1.2f)
                listener?.onItemClick(view, 0, 1.2f)
            }
            binding.settingText4 -> {
                updateSpeedSelection(1.5f)
                listener?.onItemClick(view, 0, 1.5f)
            }
            binding.settingText5 -> {
                updateSpeedSelection(2f)
                listener?.onItemClick(view, 0, 2f)
            }
            // The container leaves the speed labels as they are and sends no extra. Listeners must
            // tell it apart from a speed tap by index 1 rather than by a null extra alone.
            binding.settingContainer -> {
               listener?.onItemClick(view, 1, null)
            }
        }
    }
}
