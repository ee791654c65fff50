package com.milevio.norberen.bean

/**
 * Paragraph alignment chosen on the format bars; BOTH is justified.
 */
enum class TextAlignEnum {
    LEFT, CENTER, RIGHT, BOTH
}
