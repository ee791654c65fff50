/*
 * Extends Box with a text string that starts empty.
 */
package com.milevio.norberen.bean

class TextBox : Box() {
    var text :String=""
}
