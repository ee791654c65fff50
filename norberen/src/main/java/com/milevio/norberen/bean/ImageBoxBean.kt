/*
 * Box subtype holding a fixed file path and mutable text, initially empty.
 */
package com.milevio.norberen.bean

class ImageBoxBean(val filePath: String) : Box() {
    var text: String = ""

}
