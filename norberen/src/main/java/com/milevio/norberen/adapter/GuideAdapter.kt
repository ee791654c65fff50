/*
 * Shows a sequence of guide pages, each built from a map in items that supplies an image resource
 * id, a title and a message. onCreateViewHolder stores the first parent's context, and
 * onBindViewHolder then uses it to load images through Glide, so creation must run before binding.
 * Only the last entry shows the action button, which calls clickListener.
 */
package com.milevio.norberen.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.milevio.norberen.databinding.ItemGuideBinding

class GuideAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var context: Context? = null
    val items: MutableList<Map<String, Any>> = mutableListOf()

    var clickListener: View.OnClickListener? = null


    override fun getItemCount(): Int =
        items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as GuideViewHolder
        // Each map must hold img_id as an Int and title and message as Strings; a missing key or a
        // wrong type fails the cast.
        val imgId = items[position]["img_id"] as Int
        val title = items[position]["title"] as String
        val message = items[position]["message"] as String

        viewHolder.binding.descriptionText.text = message
        viewHolder.binding.titleText.text = title
        Glide.with(context!!)
            .load(imgId)
            .into(viewHolder.binding.iconImage)

        if (position == items.size - 1) {
            viewHolder.binding.actionButton.visibility = View.VISIBLE
        } else {
            viewHolder.binding.actionButton.visibility = View.GONE
        }

        viewHolder.binding.actionButton.setOnClickListener(clickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (context == null) {
            context = parent.context
        }
        val item = ItemGuideBinding.inflate(LayoutInflater.from(context))
        // Each page fills its parent in both directions.
        val mLayoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // 自适应区域
        item.root.layoutParams = mLayoutParams
        return GuideViewHolder(item)
    }
}
