package com.milevio.norberen.bean

/*
 *  Description: 文本框文本对象bean
 */
data class TextInfo(
    var note_text : String,
    var spans : List<SpanInfo2>
)
