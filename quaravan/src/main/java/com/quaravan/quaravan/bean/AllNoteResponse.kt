/*
 * Pairs a list of note records with the fields inherited from BaseResponse.
 */
package com.quaravan.quaravan.bean

data class AllNoteResponse(
    val data: List<Data>
): BaseResponse(){
    /**
     * One note record; only userId and localRecycleTime are declared nullable, and every other
     * field is required.
     */
    data class Data(
        val id: Int,
        val userId: Int?,
        val name: String,
        val updateTime: String,
        val localCreateTime: String,
        val localUpdateTime: String,
        val localRecycleTime: String?,
        val localId: String,
        val hash: String,
        val url: String,
        val categoryId: Int,
        val uploadStatus: String
    )
}
