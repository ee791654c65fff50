/*
 * Passes the error's toString text to the callback's onError if a callback is set.
 */
package app.utils

import app.callback.ResultCallback

class SaveScreenError(private val callback:ResultCallback?) : (Throwable) -> Unit {
    override fun invoke(error: Throwable){
        callback?.onError(error.toString())
    }
}
