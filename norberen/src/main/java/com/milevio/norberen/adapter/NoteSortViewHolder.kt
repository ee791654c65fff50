/*
 * Keeps the row's ItemMySortBinding, whose root is the item view, so the adapter can reach the
 * row's child views.
 */
package com.milevio.norberen.adapter

import androidx.recyclerview.widget.RecyclerView
import com.milevio.norberen.databinding.ItemMySortBinding

class NoteSortViewHolder(binding: ItemMySortBinding) : RecyclerView.ViewHolder(binding.root) {
    val binding: ItemMySortBinding

    init {
        this.binding = binding
    }
}
