/*
 * Forwards the throwable's message, which can be null, to the callback's onError if a callback is
 * set.
 */
package app.utils

import app.callback.ResultCallback

class ZipNoteErrorHandler (private val callback: ResultCallback?) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        callback?.onError(error.message)
    }
}
