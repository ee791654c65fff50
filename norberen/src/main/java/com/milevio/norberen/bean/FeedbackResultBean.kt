/*
 * Feedback response carrying an integer code and a message string.
 */
package com.milevio.norberen.bean

data class FeedbackResultBean(val code: Int, val msg: String)
