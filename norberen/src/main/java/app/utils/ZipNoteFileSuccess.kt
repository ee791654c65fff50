package app.utils

import app.utils.callback.ResultCallback

internal class ZipNoteFileSuccess(
    private val path: String,
    private val callback: ResultCallback?
) {
    /**
     * Passes the zip path unchanged, and is skipped when callback is null.
     */
    fun deliver() {
        callback?.onSuccess(path)
    }
}
