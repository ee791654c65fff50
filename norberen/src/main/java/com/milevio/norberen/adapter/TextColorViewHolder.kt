package com.milevio.norberen.adapter

import androidx.recyclerview.widget.RecyclerView
import com.milevio.norberen.databinding.ItemTextColorBinding

/**
 * Holds a color swatch binding, using its root layout as the recycled item view.
 */
class TextColorViewHolder(val binding: ItemTextColorBinding) : RecyclerView.ViewHolder(binding.rootLayout)
