/*
 * Wraps a list of entries, each holding one text per language (zh_Hans, zh_Hant, en), and get()
 * returns the one for the language AppSettings currently reports.
 */
package com.quaravan.quaravan.bean

import com.quaravan.quaravan.AppSettings

data class WriteTypeResponse(
    val data: List<Data>,
) : BaseResponse() {

    data class Data(
        val zh_Hans: String,
        val zh_Hant: String,
        val en: String,
    ) {
        fun get(): String {
            return when (AppSettings.getLanguage()) {
                LanguageEnum.HANS -> zh_Hans
                LanguageEnum.HANT -> zh_Hant
                LanguageEnum.EN -> en
            }
        }
    }

}
