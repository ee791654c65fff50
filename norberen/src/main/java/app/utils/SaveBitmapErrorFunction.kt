/*
 * Forwards a save failure's toString text to the callback's onError; a null callback is skipped.
 */
package app.utils

import app.callback.ResultCallback

class SaveBitmapErrorFunction(private val callback: ResultCallback?) : (Throwable) -> Unit {

    override fun invoke(exception: Throwable) {

        callback?.onError(exception.toString())
    }
}
