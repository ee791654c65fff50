/*
 * BackgroundColorSpan tagged as EditorSpan; the color int passes straight through.
 */
package com.milevio.norberen.span

import android.text.style.BackgroundColorSpan
import editor.EditorSpan

class NoteBackgroundColorSpan(color: Int) : BackgroundColorSpan(color), EditorSpan {

}
