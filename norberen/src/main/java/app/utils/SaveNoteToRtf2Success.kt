/*
 * Passes the produced string to onSuccess on the callback, if one was given.
 */
package app.utils

import app.callback.ResultCallback

internal class SaveNoteToRtf2Success(
    private val callback: ResultCallback?
) : (String) -> Unit {
    override fun invoke(content: String) {
        callback?.onSuccess(content)
    }
}
