/*
 * Response extending BaseResponse, with a Data payload of inChina and area.
 */
package com.quaravan.quaravan.bean

data class IpInfoResponse(val data: Data):BaseResponse() {
    data class Data(val inChina: Boolean, val area:String)
}
