/*
 * Mutable data class holding an image's size, rotation angle, lock flag, path, translation and
 * scale.
 */
package com.milevio.norberen.bean

data class ImagesInfo(
    var width: Int,
    var height: Int,
    var angle: Float,
    var is_lock: Boolean,
    var path: String,
    var translationX: Float,
    var translationY: Float,
    var scaleX: Float,
    var scaleY: Float,
) {

    /**
     * Builds a separate instance field by field, so later changes to either object leave the other
     * unchanged.
     */
    fun getNewImagesInfo(): ImagesInfo {

        return ImagesInfo(
            width = width,
            height = height,
            angle = angle,
            is_lock = is_lock,
            path = path,
            translationX = translationX,
            translationY = translationY,
            scaleX = scaleX,
            scaleY = scaleY,
        )
    }

}
