/*
 * Keeps the item's ImageView so the adapter can load an image into it on bind.
 */
package com.milevio.norberen.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

class OcrPhotoViewHolder(imageView: ImageView) : RecyclerView.ViewHolder(imageView) {
    val imageView: ImageView

    init {
        this.imageView = imageView
    }
}
