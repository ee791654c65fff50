package app.utils

import app.callback.ResultCallback

/**
 * Passes the resulting PDF or zip path to the callback's onSuccess when a callback exists.
 */
class ZipPdfSuccess(private val callback: ResultCallback?) : (String) -> Unit {
    override fun invoke(result: String){
        callback?.onSuccess(result)
    }
}
