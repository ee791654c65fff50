/*
 * Hands the saved image path to the callback's onSuccess when a callback exists.
 */
package app.utils

import app.callback.ResultCallback

class SaveScreenSuccess(private val callback:ResultCallback?) : (String) -> Unit {
    override fun invoke(path: String){
        callback?.onSuccess(path)
    }
}
