/*
 * Gaining focus closes any open bottom bar panel and any open format bar panels, so they do not
 * stay open while the field is being edited. Losing focus hides the soft keyboard for the view's
 * window.
 */
package app.listener

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.milevio.norberen.activity.NoteEditActivity2

class NoteEditFocusListener2(private val activity: NoteEditActivity2) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            activity.bottomBarHelper?.let {
                if (it.panelVisible) {
                    it.hidePanel()
                    // The bottom bar's focused EditText is cleared only when its panel was
                    // actually open and has just been hidden.
                    activity.bottomBarHelper?.focusedEditText = null
                }
            }
            activity.formatBarHelper?.let {
                if (it.panelVisible) {
                    it.hidePanels()
                }
            }
        } else {
            val windowToken = v.windowToken
            // Any exception from getting the input service or from hiding the keyboard is printed
            // and swallowed, so the focus change still completes.
            try {
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
