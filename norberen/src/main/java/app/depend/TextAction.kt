/*
 * Records a text fragment with mutable start and end offsets as a BaseAction; @JvmField exposes
 * them to Java as plain fields.
 */
package app.depend

data class TextAction(
    override val type: String,
    @JvmField val text: CharSequence,
    @JvmField var start: Int,
    @JvmField var end: Int
) : BaseAction(type)
