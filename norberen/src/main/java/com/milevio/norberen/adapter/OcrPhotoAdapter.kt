/*
 * Shows a list of image paths as a grid of ImageViews that Glide loads. setPhotos replaces the
 * whole list. onCreateViewHolder builds a plain ImageView with 10dp padding that fills its cell,
 * and onBindViewHolder loads the path at that position.
 */
package com.milevio.norberen.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import me.jessyan.autosize.utils.AutoSizeUtils
import com.bumptech.glide.signature.ObjectKey

class OcrPhotoAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Filled by copying in setPhotos, so later changes to the caller's list do not show here.
     */
    val photoPaths = mutableListOf<String>()

    fun setPhotos(photos: List<String>) {
        photoPaths.clear()
        photoPaths.addAll(photos)
        // Notifies the whole set, as the new list may differ in both size and content.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return photoPaths.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val imageView = ImageView(parent.context)
        // -1 is MATCH_PARENT, used for both width and height.
        val params = ViewGroup.LayoutParams(-1, -1)
        val padding = AutoSizeUtils.dp2px(parent.context, 10f)
        imageView.setPadding(padding, padding, padding, padding)
        imageView.setLayoutParams(params)
        return OcrPhotoViewHolder(imageView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as OcrPhotoViewHolder
        // Each bind passes a new current-time signature, so repeated binds of one path differ.
        Glide.with(viewHolder.imageView)
            .load(photoPaths[position])
            .signature(ObjectKey(System.currentTimeMillis().toString() + ""))
            .into(viewHolder.imageView)
    }
}
