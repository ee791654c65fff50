/*
 * Wraps folder records in a BaseResponse subclass; userId alone may be null, and each folder
 * carries both local and server times.
 */
package com.quaravan.quaravan.bean

data class AllFolderResponse(
    val data: List<Data>
): BaseResponse() {
    data class Data(
        val id: Int,
        val userId: Int?,
        val name: String,
        val localId: String,
        val localCreateTime: String,
        val localUpdateTime: String,
        val updateTime: String,
        val uploadStatus: String
    )
}
