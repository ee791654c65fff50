package app.callback

/**
 * An item was deleted from a list; flag tells whether the list is now empty or the item was the
 * selected one, data is the deleted item if known.
 */
interface ItemDeleteListener {
    fun onDelete(flag: Boolean, data: Any?)
}
