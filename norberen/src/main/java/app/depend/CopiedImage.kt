package app.depend

import com.milevio.norberen.bean.ImagesInfo

/**
 * An image box put on the clipboard: its layout info and the full path of its file.
 */
class CopiedImage(val imagesInfo: ImagesInfo, val filePath: String)
