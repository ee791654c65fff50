/*
 * Wraps one Data record (id, url, update time, upload status, local id) in a BaseResponse.
 */
package com.quaravan.quaravan.bean

data class UpdateNoteResponse(
    val data: Data
):BaseResponse() {
    data class Data(
        val id: Int,
        val url: String,
        val updateTime: String,
        val uploadStatus: String,
        val localId: String
    )
}
