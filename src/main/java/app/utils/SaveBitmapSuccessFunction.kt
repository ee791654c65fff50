package app.utils

import app.utils.callback.ResultCallback

/**
 * Forwards result to onSuccess; does nothing when callback is null.
 */
class SaveBitmapSuccessFunction(private val result: String, private val callback: ResultCallback?) {

    operator fun invoke() {

        callback?.onSuccess(result)
    }
}
