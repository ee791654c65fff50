/*
 * Shows one rounded swatch for each entry of colors, and draws a stroked outline around the swatch
 * whose position equals selectedPosition. Each bind builds two new GradientDrawables: one fills
 * the card, and the other outlines the container behind it. For rows that are not selected, the
 * outline drawable stays empty, so a recycled view loses any old highlight. Taps go to a
 * ColorSelectClickListener built from the adapter, position and color. The context is taken in the
 * first onCreateViewHolder and reused by the dp conversions in bind.
 */
package com.milevio.norberen.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import app.callback.ItemClickListener
import app.ui.adapter.ColorSelectClickListener
import com.milevio.norberen.databinding.ItemColorCardBinding
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * Shows color swatches. A selectedPosition of -1 means none is selected.
 */
class ColorListAdapter(val colors: List<Int>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField
    var listener: ItemClickListener? = null
    /**
     * Each bound position is compared with this value, so a change shows only on rows that are
     * bound again afterward.
     */
    @JvmField
    var selectedPosition = -1
    var context: Context? = null

    override fun getItemCount(): Int {
        return colors.size
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        holder as ColorListViewHolder
        val binding = holder.binding
        val color = colors[position]
        // Only exact opaque white matches.
        val white = Color.parseColor("#FFFFFF")

        // The position and color are captured when the row is bound.
        binding.root.setOnClickListener(ColorSelectClickListener(
            this, position, color))

        // Define selected style
        val selectedShape = GradientDrawable()
        if (selectedPosition == position) {
            selectedShape.cornerRadius = AutoSizeUtils.dp2px(context, 8f).toFloat()
            // A white swatch gets a grey outline instead of a white one.
            selectedShape.setStroke(AutoSizeUtils.dp2px(context, 1.15f), if (color == white) Color.parseColor("#B5B5B5") else color)
        }

        // Defined default color style
        val colorShape = GradientDrawable()
        colorShape.cornerRadius = AutoSizeUtils.dp2px(context, 8f).toFloat()
        // White gets only the grey border and no fill. Every other color fills the card with
        // itself.
        if (color == white) {
            colorShape.setStroke(AutoSizeUtils.dp2px(context, 1.15f), Color.parseColor("#B5B5B5"))
        } else {
            colorShape.setColor(color)
        }

        binding.cardView.background = colorShape
        binding.cardView.setCardBackgroundColor(color)
        binding.containerLayout.background = selectedShape
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        if (context == null) context = parent.context
        val binding = ItemColorCardBinding.inflate(LayoutInflater.from(parent.context))
        // Each swatch is 32dp square with 5dp side and 7dp vertical margins, so a cell takes 42x46
        // dp.
        val params = RelativeLayout.LayoutParams(AutoSizeUtils.dp2px(context, 32f), AutoSizeUtils.dp2px(context, 32f))
        params.setMargins(AutoSizeUtils.dp2px(context, 5f), AutoSizeUtils.dp2px(context, 7f),
            AutoSizeUtils.dp2px(context, 5f), AutoSizeUtils.dp2px(context, 7f))
        // The root's layout params are replaced, so these 32dp sizes and margins override any set
        // in the inflated layout.
        binding.root.layoutParams = params
        return ColorListViewHolder(binding)
    }
}
