/*
 * Passes any thrown error to the optional callback's onError as its toString text. It does nothing
 * when no callback was given.
 */
package app.utils

import app.callback.ResultCallback2

class SaveNoteInfoError2(private val callback: ResultCallback2? = null) : (Throwable) -> Unit {
    override fun invoke(error: Throwable){
        callback?.onError(error.toString())
    }
}
