/*
 * Holds the selected content as one non-null, read-only string.
 */
package com.quaravan.quaravan.bean

data class GetSelectedContentResult(
    val selectedContent: String
)
