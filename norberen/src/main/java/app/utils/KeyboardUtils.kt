package app.utils

object KeyboardUtils {
    /** Whether a touch on the page outside the text hides the soft keyboard. */
    var hideOnTouch: Boolean = true
}
