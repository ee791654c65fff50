package com.milevio.norberen.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.milevio.norberen.databinding.ItemNoteIconBinding

/**
 * imgMore is hidden once here and bind never shows it. imgStar marks starred items.
 */
class SearchFileViewHolder(binding: ItemNoteIconBinding) : RecyclerView.ViewHolder(binding.root) {
    val binding: ItemNoteIconBinding

    init {
        this.binding = binding
        binding.imgMore.setVisibility(View.GONE)
    }
}
