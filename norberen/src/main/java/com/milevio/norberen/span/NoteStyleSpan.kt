/*
 * StyleSpan tagged as EditorSpan; the Typeface style constant is also a public Java field.
 */
package com.milevio.norberen.span

import android.text.style.StyleSpan
import editor.EditorSpan

class NoteStyleSpan(@JvmField val style: Int) : StyleSpan(style), EditorSpan {

}
