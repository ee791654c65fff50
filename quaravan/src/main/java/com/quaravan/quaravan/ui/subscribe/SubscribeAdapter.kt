/*
 * Renders payment plans as selectable rows of equal width, keeping the selected position in
 * selectedIndex for the activity to read when paying. A row click updates that index and redraws
 * every row. A layout listener computes the shared row width once the list has a size and at least
 * one item.
 */
package com.quaravan.quaravan.ui.subscribe

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quaravan.quaravan.base.BaseAdapter
import com.quaravan.quaravan.bean.PaymentPlan
import com.quaravan.quaravan.databinding.ItemSubscribeBinding

class SubscribeAdapter : BaseAdapter<PaymentPlan, RecyclerView.ViewHolder>() {

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // 让Item宽度相同(平分RecyclerView的宽度)
        recyclerView.viewTreeObserver.addOnGlobalLayoutListener {
            // Computed only once: a 900px list with 3 plans gives 300px rows. Later layouts or
            // changes in item count leave the value unchanged.
            if (selectedWidth == null && itemCount > 0) {
                selectedWidth = recyclerView.width / itemCount
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Index into items. The activity reads it and resets it to 0 when the plans or the user info
     * change.
     */
    public var selectedIndex: Int = 0
    var selectedWidth: Int? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // binding生命周期和RecyclerView的ViewHolder的生命周期完全一致
        val binding: ItemSubscribeBinding =
            ItemSubscribeBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder
        val binding = viewHolder.binding
        // 将源数据映射到VH
        val paymentPlan = items[position]
        binding.originalPrice.paintFlags = binding.originalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        binding.background.isChecked = position == this.selectedIndex
        binding.name.text = paymentPlan.text
        // The unit comes before the price, which has two decimals; for example, unit "$" and price
        // 9.9 give "$9.90".
        binding.price.text = "%s%.2f".format(paymentPlan.unit, paymentPlan.price)
        if (paymentPlan.origin_price != null) {
            binding.originalPrice.visibility = View.VISIBLE
            binding.originalPrice.text = "%s%.2f".format(paymentPlan.unit, paymentPlan.origin_price)
        } else {
            binding.originalPrice.visibility = View.GONE
        }
        if (paymentPlan.banner != null) {
            binding.discount.visibility = View.VISIBLE
            binding.discount.text = paymentPlan.banner
        } else {
            // INVISIBLE keeps the banner's space, so rows with and without a banner keep the same
            // layout.
            binding.discount.visibility = View.INVISIBLE
        }
        selectedWidth?.let {
            binding.root.layoutParams = binding.root.layoutParams.apply {
                width = it
            }
        }

    }

    internal inner class ViewHolder(val binding: ItemSubscribeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // 将点击事件映射到适配器
            binding.root.setOnClickListener {
                // Every row is redrawn because the previously checked row must also be unchecked.
                this@SubscribeAdapter.selectedIndex = adapterPosition
                this@SubscribeAdapter.notifyDataSetChanged()
            }
        }
    }
}
