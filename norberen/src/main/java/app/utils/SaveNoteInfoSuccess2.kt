/*
 * Reports success to the optional callback and ignores the Boolean it receives.
 */
package app.utils

import app.callback.ResultCallback2

class SaveNoteInfoSuccess2(private val callback: ResultCallback2? = null) : (Boolean) -> Unit {
    override fun invoke(saved: Boolean){
        callback?.onSuccess()
    }
}
