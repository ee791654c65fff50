package com.milevio.norberen.bean

import com.milevio.norberen.graphics.NotePath

/**
 * Equality compares all four lists element by element.
 */
data class PageData(val files_info: List<FilesInfo>, val images_info: List<ImagesInfo>, val paths: List<NotePath>, val text_boxs: List<TextBoxInfo>)
