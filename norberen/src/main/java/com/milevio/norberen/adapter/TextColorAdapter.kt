/*
 * Displays color swatches parsed from hex strings, each cell a square itemSize dp on both sides.
 * updateColors replaces the list and the selected color, then rebinds every cell. On bind, a
 * swatch whose parsed color equals selectedColor gets secondColorView shown and a 2 dp inset. The
 * context comes from the first parent seen and is reused for sizing and binding.
 */
package com.milevio.norberen.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.milevio.norberen.databinding.ItemTextColorBinding
import app.ui.adapter.TextColorClickListener
import me.jessyan.autosize.utils.AutoSizeUtils
import app.work.ViewUtils

class TextColorAdapter(val itemSize: Float) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val colors: MutableList<String> = ArrayList()
    var context: Context? = null

    /**
     * Holds an ARGB int; a cell is marked only when its hex parses to exactly this value.
     */
    var selectedColor = -1

    fun updateColors(selectedColor: Int, colors: List<String>) {
        this.colors.clear()
        this.colors.addAll(colors)
        this.selectedColor = selectedColor
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if(context == null) {
            context = parent.context
        }
        val viewHolder = TextColorViewHolder(ItemTextColorBinding.inflate(LayoutInflater.from(parent.context)))
        val width = AutoSizeUtils.dp2px(context!!, itemSize)
        val height = AutoSizeUtils.dp2px(context!!, itemSize)

        viewHolder.binding.rootLayout.layoutParams = ViewGroup.LayoutParams(width,height)
        return viewHolder
    }

    override fun getItemCount(): Int {
        return colors.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as TextColorViewHolder
        val hex = colors[position]
        val binding = holder.binding

        // Accepts forms such as #RRGGBB or #AARRGGBB; a string it cannot parse throws
        // IllegalArgumentException during binding.
        val color = Color.parseColor(hex)
        binding.vColor.setBackgroundColor(color)

        if(color == selectedColor){
            binding.secondColorView.visibility = View.VISIBLE
            val ring = AutoSizeUtils.dp2px(context!!, 2f)
            ViewUtils.setMargins(binding.vColor, ring, ring, ring, ring)
        }else{
            // Resetting margins to zero clears the inset a recycled, previously selected cell may
            // still carry; INVISIBLE keeps the ring's layout space.
            binding.secondColorView.visibility = View.INVISIBLE
            ViewUtils.setMargins(binding.vColor, 0, 0, 0, 0)
        }

        // Builds a new listener on every bind, given this adapter and the cell's binding.
        binding.rootLayout.setOnClickListener(TextColorClickListener(this, binding))

    }

    interface OnColorClickListener {
        fun onColorClick(position: Int)
    }

    var listener: OnColorClickListener? = null
}
