/*
 * Hides the keyboard and the bottom panel, and disables the editor, when focus leaves the note's
 * edit fields and no other view in the window takes it.
 */
package app.listener

import android.content.Context
import android.os.IBinder
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import app.utils.LogUtil
import com.milevio.norberen.activity.NoteEditActivity2
import com.milevio.norberen.widget.NorbeRenEditText

/**
 * When a NorbeRenEditText gains focus, the format state follows its selection. Format bars appear
 * only when statusBarHeight is above 0.
 */
class NoteFocusChangeListener(private val activity: NoteEditActivity2): View.OnFocusChangeListener {
    override fun onFocusChange(
        v: View,
        hasFocus: Boolean
    ) {
        // NorbeRenEditText 获得焦点时更新格式状态
        if (v is NorbeRenEditText && hasFocus) {
            val editText = v as NorbeRenEditText

            activity.updateFormatState(editText, editText.selectionStart, editText.selectionEnd)
            // Format bars are shown, and the edit text recorded as the panel's target, only while
            // statusBarHeight is positive.
            if (activity.statusBarHeight > 0) {
                activity.showFormatBars()
                activity.bottomBarHelper?.focusedEditText = editText as EditText

            }
        }
        // Losing focus to another view keeps the editor enabled; only when findFocus finds nothing
        // in the whole window is editing turned off.
        if (!hasFocus) {
            val focusView = activity.window.decorView.findFocus()
            LogUtil.logDebug(activity.tag, "initListener: $focusView")
            if (focusView == null) {
                activity.isEditorEnabled = false
                // The token comes from the view that just lost focus, so the keyboard is hidden
                // for that view's window.
                val token: IBinder = v.windowToken
                // A failure while hiding the keyboard is only printed, and the panel below is
                // still hidden.
                try {
                    val manager =
                        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    manager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                activity.bottomBarHelper?.hidePanel()
            }
        }
    }

}
