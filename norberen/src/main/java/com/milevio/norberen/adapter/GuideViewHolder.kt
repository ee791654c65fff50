/*
 * Keeps an ItemGuideBinding so GuideAdapter can set the guide page's views directly.
 */
package com.milevio.norberen.adapter

import androidx.recyclerview.widget.RecyclerView

import com.milevio.norberen.databinding.ItemGuideBinding

class GuideViewHolder(val binding: ItemGuideBinding) : RecyclerView.ViewHolder(binding.root)
