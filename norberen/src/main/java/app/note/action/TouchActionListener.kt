/*
 * Callback for a scroll position, a press down and a release.
 */
package app.note.action

interface TouchActionListener {
    fun onScroll(positionX: Float, positionY: Float)
    fun onPressDown()
    fun onRelease()
}
