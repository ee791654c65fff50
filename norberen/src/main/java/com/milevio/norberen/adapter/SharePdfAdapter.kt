package com.milevio.norberen.adapter

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.milevio.norberen.databinding.ItemPdfImageBinding

class SharePdfAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField
    val bitmaps = mutableListOf<Bitmap>()

    /**
     * Copies the entries into the adapter's own list. The whole list is notified, as its size may
     * change.
     */
    fun setBitmaps(datas: MutableList<Bitmap>) {
        bitmaps.clear()
        bitmaps.addAll(datas)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return bitmaps.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemPdfImageBinding.inflate(LayoutInflater.from(parent.context))
        // Each page fills its parent in both dimensions.
        val params = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        binding.root.setLayoutParams(params)
        return SharePdfViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as SharePdfViewHolder
        val bitmap = bitmaps[position]
        // The page bitmap is the model; Glide loads a Bitmap without a disk cache.
        Glide.with(viewHolder.binding.thumbnailImage).load(bitmap)
            .into(viewHolder.binding.thumbnailImage)
    }
}
