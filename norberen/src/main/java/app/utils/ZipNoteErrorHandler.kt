package app.utils

import app.callback.ResultCallback

/**
 * Passes only error.message to the callback, which may be null. A null callback is ignored.
 */
class ZipNoteErrorHandler (private val error:Throwable,private val callback: ResultCallback?){
    fun run() {
        callback?.onError(error.message)
    }
}
