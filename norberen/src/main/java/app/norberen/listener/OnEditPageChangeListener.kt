package app.norberen.listener

/**
 * Told by a note editor when its text grows or shrinks to another number of pages.
 */
interface OnEditPageChangeListener {
    fun onPageCountChanged(pageCount: Int)
}
