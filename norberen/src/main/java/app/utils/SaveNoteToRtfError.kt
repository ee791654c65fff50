package app.utils

import app.utils.callback.ResultCallback

internal class SaveNoteToRtfError(
    private val error: Throwable,
    private val callback: ResultCallback?
) {
    /**
     * Only the message reaches the callback, and it may be null.
     */
    fun deliver() {
        callback?.onError(error.message)
    }
}
