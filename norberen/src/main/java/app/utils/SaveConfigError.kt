/*
 * Passes a failure's toString text to the callback, if one was given.
 */
package app.utils

import app.callback.ResultCallback2

internal class SaveConfigError(
    private val callback: ResultCallback2?
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        callback?.onError(error.toString())
    }
}
