package app.norberen.listener

/**
 * Told by a note editor each time its selection settles.
 */
interface OnSelectionChangedListener {
    fun onSelectionChanged(selStart: Int, selEnd: Int)
}
