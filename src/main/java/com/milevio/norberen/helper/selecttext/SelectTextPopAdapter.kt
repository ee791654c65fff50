/*
 * Shows a list of strings as tappable rows, one inflated item layout per string. Each bind sets
 * the row text and gives the row layout a PopItemClickListener built from this adapter and the
 * bound position. The listener field holds an ItemClickListener that takes an index.
 */
package com.milevio.norberen.helper.selecttext

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.milevio.norberen.R
import text.selection.PopItemClickListener

class SelectTextPopAdapter(
    val context: Context,
    list: List<String>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var listener: ItemClickListener? = null
    /**
     * Copies the caller's list, so later changes to that list don't reach the adapter.
     */
    val items = ArrayList<String>(list)

    interface ItemClickListener {
        fun onItemClick(index: Int)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = items[position]

        holder.let {
            (it as ViewHolder).funcText.text = data
            it.itemLayout.setOnClickListener(PopItemClickListener(this@SelectTextPopAdapter, position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // With attachToRoot false, RecyclerView attaches the row itself, while parent still
        // supplies the layout params.
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.select_text_pop_item, parent, false))
    }


    internal inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val itemLayout: LinearLayout = itemView.findViewById(R.id.ll_pop_item)
        val funcText: TextView = itemView.findViewById(R.id.tv_pop_func)
    }
}
