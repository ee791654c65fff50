/*
 * StrikethroughSpan tagged as EditorSpan, with no added behavior.
 */
package com.milevio.norberen.span

import android.text.style.StrikethroughSpan
import editor.EditorSpan

class NoteStrikethroughSpan : StrikethroughSpan(), EditorSpan {

}
