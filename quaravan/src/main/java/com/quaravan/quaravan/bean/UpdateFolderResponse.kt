/*
 * Extends BaseResponse, adding nested Data that pairs an Int id with localId and updateTime.
 */
package com.quaravan.quaravan.bean

data class UpdateFolderResponse(
    val data: Data
) : BaseResponse() {
    data class Data(
        val id: Int,
        val updateTime: String,
        val localId: String // 本地的ID
    )
}
