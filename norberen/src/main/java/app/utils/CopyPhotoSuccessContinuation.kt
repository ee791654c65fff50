/*
 * Suspend function that forwards the String result to onSuccess of the optional callback.
 */
package app.utils

import app.callback.ResultCallback

internal class CopyPhotoSuccessContinuation(
    private val callback: ResultCallback?,
) : suspend (String) -> Unit {
    override suspend fun invoke(result: String) {
        callback?.onSuccess(result)
    }
}
