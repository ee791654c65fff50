/*
 * Suspend function of Throwable that passes the error's message to onError, and does nothing when
 * the callback is null.
 */
package app.utils

import app.callback.ResultCallback

internal class CopyFileErrorContinuation(
    private val callback: ResultCallback?,
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(result: Throwable) {
        callback?.onError(result.message)
    }
}
