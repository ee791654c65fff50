package app.callback

/**
 * A colour picked in a colour popup: still dragging or not, confirmed or not, the colour and
 * whether it carries its own alpha.
 */
interface ColorChangeListener {
    fun onColorChanged(isChanging: Boolean, isConfirmed: Boolean, color: Int, hasAlpha: Boolean)
}
