/*
 * Lists three paragraph kinds as plain constants without attached data.
 */
package com.milevio.norberen.bean

enum class ParagraphEnum {
    CHECK, NUM, DEL
}
