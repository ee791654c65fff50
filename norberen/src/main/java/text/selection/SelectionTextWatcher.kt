/*
 * Calls the controller's resetState before each edit is applied to the text; the other two
 * callbacks do nothing.
 */
package text.selection

import android.text.Editable
import android.text.TextWatcher

internal class SelectionTextWatcher(private val targetView: EditToolbarController) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        targetView.resetState()
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {

    }

}
