/*
 * On deliver, calls onSuccess on the callback if one was supplied.
 */
package app.utils

import app.callback.ResultCallback2


internal class SaveNoteInfoSuccess(
    private val callback: ResultCallback2?
) {
    fun deliver() {
        callback?.onSuccess()
    }
}
