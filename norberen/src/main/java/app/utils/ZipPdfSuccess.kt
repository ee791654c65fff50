package app.utils

import app.callback.ResultCallback

/**
 * Hands the resulting file path to the callback, if one is present.
 */
class ZipPdfSuccess(private val result:String,private val callback: ResultCallback?) {
    fun run(){
        callback?.onSuccess(result)
    }
}
