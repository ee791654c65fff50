package com.milevio.norberen.adapter

import androidx.recyclerview.widget.RecyclerView
import com.milevio.norberen.databinding.ItemUseHelperVideoBinding

/**
 * Holds a help-video row binding, using its root layout as the recycled item view.
 */
class UseHelperVideoViewHolder(val binding: ItemUseHelperVideoBinding): RecyclerView.ViewHolder(binding.rootLayout)
