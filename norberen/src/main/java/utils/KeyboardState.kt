package utils

/**
 * Whether the soft keyboard is up, as last reported to the editor.
 */
object KeyboardState {
    var isShowing: Boolean = false
}
