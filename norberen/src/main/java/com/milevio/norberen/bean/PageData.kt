/*
 * Groups a page's files, images, note paths and text boxes as four mutable lists.
 */
package com.milevio.norberen.bean

import com.milevio.norberen.graphics.NotePath

data class PageData(val files_info: MutableList<FilesInfo>, val images_info: MutableList<ImagesInfo>, val paths: MutableList<NotePath>, val text_boxs: MutableList<TextBoxInfo>)
