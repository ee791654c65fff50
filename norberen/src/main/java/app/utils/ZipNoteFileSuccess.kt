/*
 * Delivers the archive path to onSuccess on the callback, if one was supplied.
 */
package app.utils

import app.callback.ResultCallback

internal class ZipNoteFileSuccess(
    private val callback: ResultCallback?
) : (String) -> Unit {
    override fun invoke(path: String) {
        callback?.onSuccess(path)
    }
}
