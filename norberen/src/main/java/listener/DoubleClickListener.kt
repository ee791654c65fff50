package listener

/**
 * A double tap at (x, y) in the view's coordinates.
 */
interface DoubleClickListener {
    fun onDoubleClick(x: Float, y: Float)
}
