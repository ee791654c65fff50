/*
 * Records a span with its start, end and flag as a typed BaseAction whose position defaults to -1.
 */
package app.depend

import editor.EditorSpan

data class SpanAction(
    override val type: String,
    var span: EditorSpan,
    val start: Int,
    val end: Int,
    val flag: Int
) : BaseAction(type)
