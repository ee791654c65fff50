/*
 * Holds a failure and, on deliver, sends its toString text to the optional callback.
 */
package app.utils

import app.callback.ResultCallback2


internal class SaveNoteInfoError(
    private val error: Throwable,
    private val callback: ResultCallback2?
) {
    fun deliver() {
        callback?.onError(error.toString())
    }
}
