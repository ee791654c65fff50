/*
 * Wraps an ItemFileMoveBinding so an adapter can reach the item's inflated views directly.
 */
package com.milevio.norberen.adapter

import androidx.recyclerview.widget.RecyclerView

import com.milevio.norberen.databinding.ItemFileMoveBinding

class FileMoveViewHolder(val binding: ItemFileMoveBinding) :
    RecyclerView.ViewHolder(binding.root)
