/*
 * Keeps the ItemPdfPageSizeImgBinding. Its rootLayout, not root, is the item view, and the adapter
 * sets the click listener on it.
 */
package com.milevio.norberen.adapter

import androidx.recyclerview.widget.RecyclerView
import com.milevio.norberen.databinding.ItemPdfPageSizeImgBinding

class PdfImgPageSizeViewHolder(binding: ItemPdfPageSizeImgBinding) :
    RecyclerView.ViewHolder(binding.rootLayout) {
    val binding: ItemPdfPageSizeImgBinding

    init {
        this.binding = binding
    }
}
