/*
 * Shows a RecyclerView list that mixes section headings with clickable icon-and-name entries,
 * using the items and context inherited from BaseAdapter. getItemViewType maps each bean to a view
 * type, onCreateViewHolder inflates the matching layout for that type, and onBindViewHolder casts
 * the bean back to its subtype to fill the views.
 */
package com.quaravan.quaravan.ui.square

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.quaravan.quaravan.base.BaseAdapter
import com.quaravan.quaravan.bean.AiSquareBean
import com.quaravan.quaravan.databinding.ItemAiSquareBinding
import com.quaravan.quaravan.databinding.ItemAiSquareTitleBinding
import listeners.ItemClickListener

/**
 * @className: AiSquareAdapter
 * @packageName: com.quaravan.quaravan.ui.square
 */
class AiSquareAdapter : BaseAdapter<AiSquareBean, RecyclerView.ViewHolder>() {

    override fun getItemViewType(position: Int): Int {
        // Title beans map to 1; every other bean maps to 2 and is later treated as an Item.
        return when (items[position]){
            is AiSquareBean.Title -> 1
            else -> 2
        }
    }

    class TitleViewHolder(val binding: ItemAiSquareTitleBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class ItemViewHolder(val binding: ItemAiSquareBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The listener is attached once, when the holder is created, so rebinding the holder
            // to another position does not add a second listener.
            binding.root.setOnClickListener(ItemClickListener(this@AiSquareAdapter, this, 2))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TitleViewHolder) {
            val titleModel = items[position] as AiSquareBean.Title
            holder.binding.apply {
                title.text = titleModel.title
            }
        } else if (holder is ItemViewHolder) {
            // This cast relies on getItemViewType sending every non-Title bean here, so a bean of
            // any other subtype would throw ClassCastException.
            val itemModel = items[position] as AiSquareBean.Item
            holder.binding.apply {
                tvName.text = itemModel.name
                // Glide loads the icon from iconUrl into ivIcon.
                Glide.with(context).load(itemModel.iconUrl).into(ivIcon)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Only type 1 builds a title holder; any other value builds an item holder.
            1 -> TitleViewHolder(
                ItemAiSquareTitleBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
            )

            else -> ItemViewHolder(
                ItemAiSquareBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
            )
        }
    }
}
