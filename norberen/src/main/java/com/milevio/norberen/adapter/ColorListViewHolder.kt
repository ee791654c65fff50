/*
 * Holds the binding of one color card row in a RecyclerView.
 */
package com.milevio.norberen.adapter

import androidx.recyclerview.widget.RecyclerView
import com.milevio.norberen.databinding.ItemColorCardBinding

class ColorListViewHolder(val binding: ItemColorCardBinding) : RecyclerView.ViewHolder(binding.root)
