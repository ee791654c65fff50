/*
 * Holds one generation request: topic id, input text and named parameter values that may be null.
 */
package com.quaravan.quaravan.bean

data class AiSquareGenerateBody(
    val topicId: String,
    val text: String,
    val params: Map<String, Any?>,
)
