package com.quaravan.quaravan.widget.dsbridge

/**
 * Receives what the page returns for one callHandler call.
 */
interface DWebViewCallback<T> {
    fun onResult(data: T?)
}
