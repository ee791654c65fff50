/*
 * Forwards the throwable's message, which may be null, to the callback's onError when a callback
 * exists.
 */
package app.utils

import app.callback.ResultCallback

class ZipPdfError(private val callback: ResultCallback?) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        callback?.onError(error.message)
    }
}
