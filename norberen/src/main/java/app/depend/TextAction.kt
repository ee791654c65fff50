package app.depend

/**
 * Records one text change; start and end stay mutable after creation.
 */
data class TextAction(
    override val type: String,
    val charSequence: CharSequence,
    var start: Int,
    var end: Int
) : BaseAction(type)
