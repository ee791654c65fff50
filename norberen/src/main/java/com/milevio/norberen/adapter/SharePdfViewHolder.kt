/*
 * Keeps the row's ItemPdfImageBinding so that SharePdfAdapter can load the page bitmap into
 * thumbnailImage.
 */
package com.milevio.norberen.adapter

import androidx.recyclerview.widget.RecyclerView
import com.milevio.norberen.databinding.ItemPdfImageBinding

class SharePdfViewHolder(binding: ItemPdfImageBinding) : RecyclerView.ViewHolder(binding.root) {
    val binding: ItemPdfImageBinding

    init {
        this.binding = binding
    }
}
