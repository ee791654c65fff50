/*
 * UnderlineSpan tagged as EditorSpan, with no added behavior.
 */
package com.milevio.norberen.span

import android.text.style.UnderlineSpan
import editor.EditorSpan

class NoteUnderlineSpan : UnderlineSpan(), EditorSpan {

}
