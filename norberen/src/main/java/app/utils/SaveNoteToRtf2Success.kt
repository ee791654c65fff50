package app.utils

import app.utils.callback.ResultCallback

internal class SaveNoteToRtf2Success(
    private val content: String,
    private val callback: ResultCallback?
) {
    /**
     * The content string is passed as is, and there is no call when callback is null.
     */
    fun deliver() {
        callback?.onSuccess(content)
    }
}
