/*
 * ForegroundColorSpan tagged as EditorSpan, with the color also exposed as a Kotlin property.
 */
package com.milevio.norberen.span

import android.text.style.ForegroundColorSpan
import editor.EditorSpan

class NoteForegroundColorSpan(val color : Int) : ForegroundColorSpan(color), EditorSpan {

}
