package com.milevio.norberen.bean

/**
 * Paragraph alignment chosen on the format bars; BOTH is justified.
 */
enum class TextAlignEnum(val value: String) {
    LEFT("left"), CENTER("center"), RIGHT("right"), BOTH("both")
}
