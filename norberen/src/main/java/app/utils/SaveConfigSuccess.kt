package app.utils

import app.utils.callback.ResultCallback2

internal class SaveConfigSuccess(
    private val callback: ResultCallback2?
) {
    /**
     * Signals completion with no payload, and is skipped when callback is null.
     */
    fun deliver() {
        callback?.onSuccess()
    }
}
