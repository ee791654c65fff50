/*
 * Suspend function that passes the String result to onSuccess, and does nothing without a
 * callback.
 */
package app.utils

import app.callback.ResultCallback

internal class CopyFileSuccessContinuation(
    private val callback: ResultCallback?,
) : suspend (String) -> Unit {
    override suspend fun invoke(result: String) {
        callback?.onSuccess(result)
    }
}
