/*
 * Extends BaseResponse with version data: a force-update flag, version string, update text, url
 * and md5.
 */
package com.quaravan.quaravan.bean

data class CheckVersionResponse(
    val data: Data
): BaseResponse() {
    data class Data(
        val forceUpdate: Boolean,
        val version: String,
        val updateContent: String,
        val updateUrl: String,
        val updateMd5: String
    )
}
