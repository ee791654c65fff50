/*
 * Sends the throwable's message, possibly null, to the callback when one is set.
 */
package app.utils

import app.callback.ResultCallback

internal class SaveNoteToRtfError(
    private val callback: ResultCallback?
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        callback?.onError(error.message)
    }
}
