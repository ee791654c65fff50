/*
 * Shows a picker for the share format, anchored and sized like NoteShareDialog, with the format
 * passed in as selectType highlighted. onCreate inflates the layout, sets the window position,
 * size and animation, wires each option to its own listener object built from this dialog, then
 * colours the options. The caller sets selectListener before show(); NoteShareDialog uses it to
 * map positions 0, 1 and 2 to PDF, RTF and NORBEREN and then refresh its own labels.
 */
package com.milevio.norberen.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import androidx.appcompat.app.AppCompatDialog
import app.dialog.ButtonActionListener
import app.dialog.DialogClickListener
import app.dialog.DialogClickListener2
import app.dialog.FileMoveClickListener
import app.callback.ItemClickListener
import app.utils.ScreenMetrics
import app.work.ViewUtils
import com.milevio.norberen.NoteApplication
import com.milevio.norberen.R
import com.milevio.norberen.databinding.DialogShareTypeSelectBinding
import me.jessyan.autosize.utils.AutoSizeUtils
import kotlin.math.min
import androidx.appcompat.R as AppCompatR

class NoteShareTypeSelectDialog(context: Context,private val selectType:String) : AppCompatDialog(
    context,if(NoteApplication.isLargeScreen()) 0 else AppCompatR.style.Animation_AppCompat_Dialog) {
    private lateinit var binding:DialogShareTypeSelectBinding

    companion object{
        const val DEFAULT_INDEX = 0
    }

    /**
     * Nullable, so the dialog can open without a listener; NoteShareDialog assigns one before
     * calling show().
     */
    @JvmField
    var selectListener:ItemClickListener? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogShareTypeSelectBinding.inflate(layoutInflater)
        if(NoteApplication.isLargeScreen()){
            // Anchored like NoteShareDialog but 30dp down, 5dp lower than its 25dp.
            window!!.setGravity(Gravity.TOP or Gravity.RIGHT)
            val attributes = window!!.attributes
            attributes.x = AutoSizeUtils.dp2px(context,15f)
            // The top offset adds the status bar height, so the 30dp gap is measured below the
            // status bar rather than from the screen edge.
            attributes.y = AutoSizeUtils.dp2px(context,30f) + ScreenMetrics.statusBarHeight
            window!!.attributes = attributes
        }
        setContentView(binding.root)
        if(NoteApplication.isLargeScreen()){
            // Large screens get the rounded green background on the content, while small screens
            // fill it plain white below.
            binding.root.setBackgroundResource(R.drawable.green_radius_six_shape)
            val dialogWidth = AutoSizeUtils.dp2px(context,500f)
            // The height is capped at 900dp and otherwise fills the room under the top offset.
            // Example: screen 2000px, status bar 80px and 30dp as 90px leaves 1830px, used when
            // 900dp is larger.
            val dialogHeight = min(AutoSizeUtils.dp2px(context,900f),ScreenMetrics.screenHeight - ScreenMetrics.statusBarHeight - AutoSizeUtils.dp2px(context,30f))
            window!!.setLayout(dialogWidth,dialogHeight)
        }else{
            // Bottom gravity with full-screen width and height makes the picker cover the whole
            // screen on small devices.
            window!!.setGravity(Gravity.BOTTOM)
            binding.root.setBackgroundColor(Color.WHITE)
            val dialogWidth = ScreenMetrics.screenWidth
            val dialogHeight = ScreenMetrics.statusBarHeight + ScreenMetrics.screenHeight
            window!!.setLayout(dialogWidth,dialogHeight)
        }
        // Applied after the size branches, so both layouts use this enter and exit animation, not
        // the theme's.
        window!!.setWindowAnimations(R.style.StyleAnimBottomFromBottom)
        // Each listener is built from this dialog and the value 1.
        binding.actionButton.setOnClickListener(DialogClickListener(this,1))
        binding.secondOption.setOnClickListener(ButtonActionListener(this,1))
        binding.thirdOption.setOnClickListener(FileMoveClickListener(this,1))
        binding.firstOption.setOnClickListener(DialogClickListener2(this,1))
        // All options are reset to the hide colour first, so only the current type ends up
        // highlighted. An unknown selectType leaves none highlighted.
        binding.secondOption.setBackgroundColor(ViewUtils.getColor(context,R.color.hide))
        binding.thirdOption.setBackgroundColor(ViewUtils.getColor(context,R.color.hide))
        binding.firstOption.setBackgroundColor(ViewUtils.getColor(context,R.color.hide))
        // secondOption stands for PDF, thirdOption for RTF and firstOption for NORBEREN.
        when(selectType){
            "PDF" ->{
                binding.secondOption.setBackgroundColor(ViewUtils.getColor(context,R.color.collect_select))
            }
            "RTF" ->{
                binding.thirdOption.setBackgroundColor(ViewUtils.getColor(context,R.color.collect_select))
            }
            "NORBEREN"->{
                binding.firstOption.setBackgroundColor(ViewUtils.getColor(context,R.color.collect_select))
            }
        }
    }
}
