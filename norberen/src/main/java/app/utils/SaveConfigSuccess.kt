/*
 * Reports completion by calling onSuccess on the callback when one is present.
 */
package app.utils

import app.callback.ResultCallback2

internal class SaveConfigSuccess(
    private val callback: ResultCallback2?
) : (Unit) -> Unit {
    override fun invoke(done: Unit) {
        callback?.onSuccess()
    }
}
