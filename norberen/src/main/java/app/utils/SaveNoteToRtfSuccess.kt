package app.utils

import app.utils.callback.ResultCallback

internal class SaveNoteToRtfSuccess(
    private val content: String,
    private val callback: ResultCallback?
) {
    /**
     * The content string is passed unchanged, and nothing happens when no callback was given.
     */
    fun deliver() {
        callback?.onSuccess(content)
    }
}
