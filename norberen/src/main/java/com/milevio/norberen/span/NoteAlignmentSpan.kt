/*
 * Platform AlignmentSpan.Standard tagged as EditorSpan, passing the alignment through unchanged.
 */
package com.milevio.norberen.span

import android.text.Layout
import android.text.style.AlignmentSpan
import editor.EditorSpan

class NoteAlignmentSpan(alignment: Layout.Alignment) : AlignmentSpan.Standard(alignment), EditorSpan {

}
