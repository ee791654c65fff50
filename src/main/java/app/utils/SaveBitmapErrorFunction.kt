package app.utils

import app.utils.callback.ResultCallback

/**
 * Sends exception.toString() to onError; does nothing when callback is null.
 */
class SaveBitmapErrorFunction(private val exception: Throwable, private val callback: ResultCallback?) {

    operator fun invoke() {

        callback?.onError(exception.toString())
    }
}
