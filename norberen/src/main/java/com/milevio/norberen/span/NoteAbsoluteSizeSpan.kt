package com.milevio.norberen.span

import android.text.style.AbsoluteSizeSpan
import editor.EditorSpan

//传入的字号按 1.5 倍放大
class NoteAbsoluteSizeSpan(size: Int) : AbsoluteSizeSpan((size * 1.5).toInt(), false), EditorSpan {

}
