/*
 * A bottom-anchored popup bar of text-style buttons. Each button click is forwarded to listener as
 * a numeric type code. Three of the buttons also toggle a single shared selectedIndex, which
 * updateSelection redraws: the chosen frame gets shape_alpha_100 and a white icon, the others are
 * reset with black icons. showAt opens the bar above the soft keyboard and applies a selection
 * given from outside.
 */
package app.dialog

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.PopupWindow
import androidx.appcompat.app.AppCompatActivity
import com.milevio.norberen.R
import com.milevio.norberen.databinding.PopupTextPaintPreBinding
import app.utils.DensityUtil
import app.utils.ScreenUtil
import z0.ItemClickListener

open class TextPaintPopup2(
  val context: Context
) : PopupWindow(context), View.OnClickListener {
  val binding = PopupTextPaintPreBinding.inflate(LayoutInflater.from(context))
  /**
   * -1 means no style is selected. Clicks set 0, 1 or 2; showAt can pass any index, including 4.
   */
  var selectedIndex: Int = -1
  var listener: ItemClickListener? = null

  init {
    contentView = binding.rootLayout
    // The shorter screen side is used, so the bar's width fits in either orientation.
    width = Math.min(ScreenUtil.screenWidth, ScreenUtil.screenHeight)
    height = DensityUtil.dp2px(context, 36)
    setBackgroundDrawable(BitmapDrawable())

    binding.linearLayout1.setOnClickListener(this)
    binding.frameLayout15.setOnClickListener(this)
    binding.frameLayout16.setOnClickListener(this)
    binding.frameLayout1.setOnClickListener(this)
    binding.frameLayout4.setOnClickListener(this)
    binding.frameLayout8.setOnClickListener(this)
    binding.frameLayout3.setOnClickListener(this)
    binding.frameLayout6.setOnClickListener(this)
    binding.frameLayout14.setOnClickListener(this)
    binding.frameLayout7.setOnClickListener(this)
    binding.frameLayout12.setOnClickListener(this)
    binding.frameLayout10.setOnClickListener(this)
    binding.frameLayout11.setOnClickListener(this)
    // This view is looked up by id rather than through binding; ?. skips the wiring if the layout
    // has no such view.
    contentView.findViewById<View>(R.id.linearLayout21)?.setOnClickListener(this)
  }

  /**
   * Clicking the selected index again clears it: with 0 selected, toggling 0 gives -1, and
   * toggling 2 gives 2.
   */
  fun toggleSelection(index: Int) {
    if (index != selectedIndex) {
      selectedIndex = index
    } else {
      selectedIndex = -1
    }

    updateSelection(selectedIndex)
  }

  open fun updateSelection(index: Int) {
    this.selectedIndex = index
    // frameLayout7 is dimmed whenever a style is selected; only the else branch (-1 or an unknown
    // index) restores full opacity.
    binding.frameLayout7.alpha = 0.2f

    when (selectedIndex) {
      0 -> {
        binding.frameLayout2.setBackgroundResource(R.drawable.shape_alpha_100)
        binding.imageView1.setImageResource(R.drawable.text_bold_white)

        binding.imageView4.setImageResource(R.drawable.text_italic_black)

        PopupBackgrounds.resetBackground(binding.frameLayout13)
        binding.imageView3.setImageResource(R.drawable.text_underlined_black)

        PopupBackgrounds.resetBackground(binding.frameLayout9)
        binding.imageView2.setImageResource(R.drawable.text_stricked_black)

        PopupBackgrounds.resetBackground(binding.frameLayout5)
      }
      1 -> {
        PopupBackgrounds.resetBackground(binding.frameLayout2)
        binding.imageView1.setImageResource(R.drawable.text_bold_black)

        binding.imageView4.setImageResource(R.drawable.text_italic_black)

        PopupBackgrounds.resetBackground(binding.frameLayout13)
        binding.imageView2.setImageResource(R.drawable.text_stricked_white)

        binding.frameLayout5.setBackgroundResource(R.drawable.shape_alpha_100)
        binding.imageView3.setImageResource(R.drawable.text_underlined_black)

        PopupBackgrounds.resetBackground(binding.frameLayout9)
      }
      2 -> {
        PopupBackgrounds.resetBackground(binding.frameLayout2)
        binding.imageView1.setImageResource(R.drawable.text_bold_black)

        binding.imageView4.setImageResource(R.drawable.text_italic_black)

        PopupBackgrounds.resetBackground(binding.frameLayout13)
        binding.imageView3.setImageResource(R.drawable.text_underlined_white)

        binding.frameLayout9.setBackgroundResource(R.drawable.shape_alpha_100)
        binding.imageView2.setImageResource(R.drawable.text_stricked_black)

        PopupBackgrounds.resetBackground(binding.frameLayout5)
      }
      3 -> {
      }
      4 -> {
        PopupBackgrounds.resetBackground(binding.frameLayout2)
        binding.imageView1.setImageResource(R.drawable.text_bold_black)

        binding.frameLayout13.setBackgroundResource(R.drawable.shape_alpha_100)
        binding.imageView4.setImageResource(R.drawable.text_italic_white)

        binding.imageView3.setImageResource(R.drawable.text_underlined_black)

        PopupBackgrounds.resetBackground(binding.frameLayout9)
        binding.imageView2.setImageResource(R.drawable.text_stricked_black)

        PopupBackgrounds.resetBackground(binding.frameLayout5)
      }
      else -> {
        PopupBackgrounds.resetBackground(binding.frameLayout2)
        binding.imageView1.setImageResource(R.drawable.text_bold_black)

        binding.imageView4.setImageResource(R.drawable.text_italic_black)

        PopupBackgrounds.resetBackground(binding.frameLayout13)
        binding.imageView3.setImageResource(R.drawable.text_underlined_black)

        PopupBackgrounds.resetBackground(binding.frameLayout9)
        binding.imageView2.setImageResource(R.drawable.text_stricked_black)

        PopupBackgrounds.resetBackground(binding.frameLayout5)
        binding.frameLayout7.alpha = 1.0f
      }
    }
  }

  open fun showAt(activity: AppCompatActivity, selection: Int) {
    // Returns early so the popup is not shown twice or attached to the window of an activity that
    // is finishing.
    if (isShowing || activity.isFinishing) return

    inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
    // With these modes the bottom-anchored popup is resized into view above the soft keyboard
    // instead of being covered by it.
    softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
    showAtLocation(activity.window.decorView, Gravity.BOTTOM, 0, 0)

    // The selection is applied directly, without toggling; passing -1 clears every highlight.
    updateSelection(selection)
  }

  /**
   * The toggling buttons update selectedIndex before notifying, so the listener already sees the
   * new state.
   */
  override fun onClick(v: View) {
    when (v.id) {
      R.id.linearLayout1 -> {
        toggleSelection(0)
        listener?.onItemClick(v, 4, null)
      }
      R.id.frameLayout1 -> {
        toggleSelection(2)
        listener?.onItemClick(v, 6, null)
      }
      R.id.frameLayout8 -> {
        toggleSelection(1)
        listener?.onItemClick(v, 5, null)
      }
      R.id.frameLayout14 -> {
        // Fires only while no style is selected, matching the undimmed frameLayout7.
        if (selectedIndex == -1) listener?.onItemClick(v, 14, null)
      }
      R.id.frameLayout10 -> listener?.onItemClick(v, 8, null)
      R.id.frameLayout12 -> listener?.onItemClick(v, 15, null)
      R.id.frameLayout11 -> listener?.onItemClick(v, 7, null)
      R.id.frameLayout15 -> listener?.onItemClick(v, 1, null)
      R.id.frameLayout6 -> {
        listener?.onItemClick(v, 16, contentView.findViewById<View>(R.id.frameLayout6))
      }
      R.id.frameLayout16 -> listener?.onItemClick(v, 17, null)
      R.id.frameLayout3 -> listener?.onItemClick(v, 2, null)
      R.id.frameLayout4 -> listener?.onItemClick(v, 3, null)
      R.id.linearLayout21 -> {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Hides the keyboard first, then closes the popup.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
        dismiss()
      }
    }
  }
}
