package com.milevio.norberen.bean

/*
 *  Description: 文本框对象的bean
 */
data class TextBoxInfo(val config : TextBoxConfig,
                       var text_info : TextInfo?){

    /** Set while a box is copied and waiting to be pasted; the editor clears it when it closes. */
    @Transient
    var callback: Any? = null

    fun getNewTextBoxInfo() : TextBoxInfo{
        val tc = TextBoxConfig(config.width, config.height, config.angle, config.is_lock, config.translationX, config.translationY, config.scaleX, config.scaleY)
        var ti: TextInfo? = null
        text_info?.let {
            // A new list, so adding or removing spans on the copy leaves the original's list
            // untouched. The span objects themselves stay shared.
            val spanIns = ArrayList<SpanInfo2>()
            spanIns.addAll(it.spans)
            ti = TextInfo(it.note_text,spanIns)
        }
        return  TextBoxInfo(tc,ti)
    }

}
