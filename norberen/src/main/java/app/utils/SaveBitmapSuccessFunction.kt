/*
 * Passes the saved image's path to the callback's onSuccess; a null callback is skipped.
 */
package app.utils

import app.callback.ResultCallback

class SaveBitmapSuccessFunction(private val callback: ResultCallback?) : (String) -> Unit {

    override fun invoke(result: String) {

        callback?.onSuccess(result)
    }
}
