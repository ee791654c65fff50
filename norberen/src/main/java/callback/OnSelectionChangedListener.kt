package callback

import com.milevio.norberen.widget.NorbeRenEditText

/**
 * The selection of a note editor changed.
 */
interface OnSelectionChangedListener {
    fun onSelectionChanged(editText: NorbeRenEditText, selStart: Int, selEnd: Int)
}
