/*
 * Generic RecyclerView adapter base that keeps its items in a mutable list, reports the item count
 * from that list, and captures the Context of the RecyclerView it is attached to.
 */
package com.quaravan.quaravan.base;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public Context context;
    public OnItemClickListener itemClickListener;
    public List<T> items = new ArrayList<>();

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Returns the holder's binding position, or null when it is NO_POSITION or not below
     * items.size(); for example, position 3 with 3 items yields null.
     */
    public final Integer getValidPosition(RecyclerView.ViewHolder viewHolder) {
        int adapterPosition = viewHolder.getBindingAdapterPosition();
        boolean valid = adapterPosition != RecyclerView.NO_POSITION && adapterPosition < items.size();
        return valid ? adapterPosition : null;
    }

    public final void setItems(List<? extends T> data) {
        // Replaces the list contents in place, then redraws every row through
        // notifyDataSetChanged.
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // context stays null until the adapter is attached.
        context = recyclerView.getContext();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final Context getContext() {
        return context;
    }
}
