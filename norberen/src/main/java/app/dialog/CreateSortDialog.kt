/*
 * A dialog for naming a sort and choosing its card color, built lazily: binding and colorDialog
 * exist only after onCreate, which Dialog runs inside the first show(). onCreate sizes the window,
 * wires the clicks to helper listener objects, and connects the color popup so that a chosen color
 * tints firstCard. A text watcher enables secondText only while the name field holds text. show()
 * adjusts the size on large screens and raises the keyboard. dismiss() clears the name, so each
 * opening starts blank unless showWithSortName fills it.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.milevio.norberen.NoteApplication
import com.milevio.norberen.R
import com.milevio.norberen.databinding.DialogCreateMySortBinding
import app.work.ViewUtils
import app.utils.ScreenMetrics
import me.jessyan.autosize.utils.AutoSizeUtils
import app.ui.adapter.MultiClickListener
import app.callback.ItemClickListener

class CreateSortDialog(context: Context) : Dialog(context) {
  /**
   * Set in onCreate; reading it before the first show() throws
   * UninitializedPropertyAccessException.
   */
  lateinit var binding: DialogCreateMySortBinding
  @JvmField
  var listener: ItemClickListener? = null
  lateinit var colorDialog: ColorPickerPopup

  /**
   * show() runs first so binding exists. The whole name is selected so typing replaces it; color
   * NO_COLOR keeps the card's current color.
   */
  fun showWithSortName(sortName: String = "", color: Int = NO_COLOR) {
    show()
    binding.nameInput.setText(sortName)
    binding.nameInput.setSelection(0, sortName.length)

    if (color != NO_COLOR) {
      binding.firstCard.setCardBackgroundColor(color)
    }
  }

  fun showColorPicker() {
    // The card's current color is passed so the picker opens with that color preselected.
    val color = binding.firstCard.cardBackgroundColor.defaultColor

    val location = IntArray(2)
    binding.firstCard.getLocationInWindow(location)
    // Places the popup left of the card: its window x minus 16dp and minus 61dp on large screens
    // or 52dp otherwise; at 2px per dp a card at x=500 on a phone gives 500-32-104=364.
    val x = location[0] - AutoSizeUtils.dp2px(context, 16f) -
      (if (NoteApplication.isLargeScreen()) AutoSizeUtils.dp2px(context, 61f)
      else AutoSizeUtils.dp2px(context, 52f))
    val y = location[1]

    colorDialog.showAndSelect(binding.mainLayout, color, x, y)
  }
  
  override fun dismiss() {
    super.dismiss()
    // Runs after super.dismiss(); the text watcher sees the empty text and turns secondText back
    // off.
    binding.nameInput.setText("")
  }

  fun setWindowSize(width: Int, height: Int) {
    val layoutParams = window!!.attributes
    layoutParams.width = width
    layoutParams.height = height
    // Reassigning attributes is what makes the window apply the changed width and height.
    window!!.attributes = layoutParams
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = DialogCreateMySortBinding.inflate(layoutInflater)
    setContentView(binding.rootLayout)
    // An empty BitmapDrawable replaces the theme's window background, so only the layout's own
    // background shows.
    window!!.setBackgroundDrawable(BitmapDrawable())

    // Large screens get half the width and half the height; other screens get full width and half
    // height.
    if (NoteApplication.isLargeScreen()) {
      window!!.setLayout(ScreenMetrics.screenWidth / 2, ScreenMetrics.screenHeight / 2)
    } else {
      window!!.setLayout(ScreenMetrics.screenWidth, ScreenMetrics.screenHeight / 2)
    }

    binding.firstText.setOnClickListener(ManageClickListener(this, 0))
    // secondText starts disabled, because the name field starts empty and no text change has fired
    // yet.
    binding.secondText.isClickable = false
    binding.secondText.isSelected = false
    binding.secondText.setOnClickListener(MultiClickListener(this, 1))
    binding.thirdText.setOnClickListener(OwnerClickListener(this))
    binding.firstCard.setOnClickListener(ViewClickHandler(this, 0))
    binding.mainLayout.setOnClickListener(ColorDialogToggleListener(this))
    binding.sortLayout.setOnClickListener(EmptyClickListener.instance)

    colorDialog = ColorPickerPopup(context, true)
    colorDialog.colorSelectListener = object : IndexListener {
      override fun onSelect(index: Int) {
        // The value delivered as index is used directly as the card color.
        binding.firstCard.setCardBackgroundColor(index)
      }
    }

    binding.nameInput.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
      override fun afterTextChanged(s: Editable?) {
        // This is true only for non-null, non-empty text; clearing the field takes the else
        // branch.
        if (s?.isEmpty() == false) {
          binding.secondText.setTextColor(ViewUtils.getColor(context, R.color.morandi_teal))
          binding.secondText.isClickable = true
          binding.secondText.isSelected = true
        } else {
          binding.secondText.setTextColor(ViewUtils.getColor(context, R.color.morandi_text_secondary))
          binding.secondText.isClickable = false
          binding.secondText.isSelected = false
        }
      }
    })
  }

  override fun show() {
    // On a first show, onCreate runs inside super.show(), so its half-size setLayout overrides
    // this one.
    if (NoteApplication.isLargeScreen() && (ScreenMetrics.screenWidth / 2 != window!!.attributes.width)) {
      window!!.setLayout(ScreenMetrics.screenWidth, ScreenMetrics.screenHeight)
    }

    super.show()
    // Called after super.show(), because binding and the window content exist only from then on.
    ViewUtils.showSoftKeyboard(binding.nameInput, window!!)
  }

  companion object {
    /**
     * Because 0 is the sentinel, fully transparent black can never be applied through
     * showWithSortName.
     */
    const val NO_COLOR = 0
  }
}
