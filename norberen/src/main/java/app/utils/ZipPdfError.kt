package app.utils

import app.callback.ResultCallback

/**
 * Passes error.message, which may be null. A null callback is ignored.
 */
class ZipPdfError(private val error:Throwable,private val callback: ResultCallback?) {
    fun run() {
        callback?.onError(error.message)
    }
}
