/*
 * Forwards the result string to the callback's onSuccess when a callback is present.
 */
package app.utils

import app.callback.ResultCallback

internal class SaveNoteToRtfSuccess(
    private val callback: ResultCallback?
) : (String) -> Unit {
    override fun invoke(content: String) {
        callback?.onSuccess(content)
    }
}
