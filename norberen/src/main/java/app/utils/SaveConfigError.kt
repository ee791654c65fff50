package app.utils

import app.utils.callback.ResultCallback2

internal class SaveConfigError(
    private val error: Throwable,
    private val callback: ResultCallback2?
) {
    /**
     * toString keeps the exception class name and never yields null.
     */
    fun deliver() {
        callback?.onError(error.toString())
    }
}
