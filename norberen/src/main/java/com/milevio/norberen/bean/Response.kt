/*
 * Wraps a single FullTextAnnotation as its only field.
 */
package com.milevio.norberen.bean

data class Response(val fullTextAnnotation: FullTextAnnotation
)
