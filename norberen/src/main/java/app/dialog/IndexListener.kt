/*
 * A callback that reports one chosen position as an Int.
 */
package app.dialog

interface IndexListener {
    fun onSelect(index: Int)
}
