/*
 * Keeps NoteEditActivity2 in step with the soft keyboard. On show it records the height, enables
 * ClipboardUtil and, when a NorbeRenEditText has focus, highlights its format, pads the scroll
 * layout and posts FocusSelectionRunnable after 100 ms. On hide it resets height and padding,
 * disables ClipboardUtil, closes the bottom and format panels and, if editing is enabled, focuses
 * the note container.
 */
package app.listener

import androidx.core.view.updatePadding
import com.milevio.norberen.NoteApplication
import com.milevio.norberen.activity.NoteEditActivity2
import com.milevio.norberen.widget.NorbeRenEditText
import app.utils.ClipboardUtil
import callback.SoftKeyboardHelper

class NoteEditFocusListener3(private val activity:NoteEditActivity2):
		SoftKeyboardHelper.EditFocusCallback {


	override fun onKeyboardHidden(height:Int) {
		activity.apply {
			// 重置软键盘高度
			trueKeyboardHeight = 0

			ClipboardUtil.enabled = false

			if(isEditorEnabled) {
				// 大屏幕
				if(NoteApplication.isLargeScreen()) {
					binding.noteContainer.apply{
						isFocusable = true
						requestFocus()
					}
				}
				else {
					// On small screens the container takes focus only when bottomBarHelper exists
					// and its keyboardAllowed is true.
					bottomBarHelper?.run {
						if(keyboardAllowed) {
							this@NoteEditFocusListener3.activity.binding.noteContainer.apply{
								isFocusable = true
								requestFocus()
							}
						}
					}
				}
			}

			bottomBarHelper?.hidePanel()

			formatBarHelper?.hidePanels()

			binding.smartRefreshLayout.updatePadding(bottom = 0)
		}
	}

	override fun onKeyboardShown(height:Int) {
		activity.apply {
			isEditorEnabled = true
			trueKeyboardHeight = height

			ClipboardUtil.enabled = true

			// 检查焦点是否在输入框上面
			val act = window.decorView.findFocus()
			if(act is NorbeRenEditText) {
				// 高亮当前格式
				updateFormatState(act, act.selectionStart, act.selectionEnd)

				bottomBarHelper?.apply {
					focusedEditText = act
				}

				// 底部留出键盘高度
				binding.smartRefreshLayout.updatePadding(bottom = trueKeyboardHeight)

				binding.noteContainer.postDelayed(FocusSelectionRunnable(this,act,0),100)
			}
			else {
				// 先隐藏底栏
				bottomBarHelper?.hidePanel()

				formatBarHelper?.hidePanels()
			}

		}
	}




}
