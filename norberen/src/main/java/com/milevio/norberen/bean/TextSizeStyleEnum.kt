/*
 * Maps each heading and body text level to a size and a style name.
 */
package com.milevio.norberen.bean

enum class TextSizeStyleEnum(private val size: Int, private val style: String) {
    /**
     * Sizes drop by two from 26 to 18 for titles; only the two CONTENT levels use NORMAL.
     */
    TITLE_1(26, "BOLD"),
    TITLE_2(24, "BOLD"),
    TITLE_3(22, "BOLD"),
    TITLE_4(20, "BOLD"),
    TITLE_5(18, "BOLD"),
    CONTENT_1(14, "NORMAL"),
    CONTENT_2(12, "NORMAL");

    fun getSize(): Int {
        return size
    }

    fun getStyle(): String {
        return style
    }

}
