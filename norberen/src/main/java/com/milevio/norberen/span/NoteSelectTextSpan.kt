/*
 * Plain BackgroundColorSpan subclass; unlike the other Note spans, it is not an EditorSpan.
 */
package com.milevio.norberen.span

import android.text.style.BackgroundColorSpan

class NoteSelectTextSpan(color: Int) : BackgroundColorSpan(color) {

}
