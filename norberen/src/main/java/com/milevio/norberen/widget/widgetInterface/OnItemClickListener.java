package com.milevio.norberen.widget.widgetInterface;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Item click callback with position, item as Object, and ViewHolder; implementers must cast the
 * item.
 */
public interface OnItemClickListener {
    void itemClickListener(int position,Object item,RecyclerView.ViewHolder holder);
}
