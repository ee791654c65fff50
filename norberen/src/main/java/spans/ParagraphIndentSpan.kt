package spans

/**
 * Indented paragraph: indent levels of unit margins each.
 */
class ParagraphIndentSpan(val indent: Int, val unit: Int = 1) : BlockSpan() {

    override fun getLeadingMargin(first: Boolean): Int = indent * unit * MARGIN
}
