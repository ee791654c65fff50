package app.utils

import app.callback.ResultCallback2

/**
 * Sends error.toString(), so the exception class name is included.
 */
class SaveNoteInfoError2(private val error:Throwable,private val callback: ResultCallback2?) {
    fun run(){
        callback?.onError(error.toString())
    }
}
