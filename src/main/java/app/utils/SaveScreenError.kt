package app.utils

import app.callback.ResultCallback

/**
 * Sends error.toString(), so the exception class name is included.
 */
class SaveScreenError(private val error:Throwable,private val callback:ResultCallback?) {
    fun run(){
        callback?.onError(error.toString())
    }
}
