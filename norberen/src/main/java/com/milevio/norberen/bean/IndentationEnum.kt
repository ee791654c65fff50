package com.milevio.norberen.bean

/**
 * There are only two constants, so an exhaustive when needs no else branch.
 */
enum class IndentationEnum {
    LEFT,//段落左移
    RIGHT,//段落右移
}
