package app.utils

import app.callback.ResultCallback

/**
 * Hands the saved screenshot path to the callback, if one is present.
 */
class SaveScreenSuccess(private val path:String,private val callback:ResultCallback?) {
    fun run(){
        callback?.onSuccess(path)
    }
}
