/*
 * Extends BaseResponse with a data object holding a status string and url.
 */
package com.quaravan.quaravan.bean

data class CheckNoteAssetsResponse(val data: Data): BaseResponse(){
    data class Data(val status: String, val url: String)
}
