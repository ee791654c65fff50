/*
 * Shows each string in items as one row. onCreateViewHolder inflates a row binding and wraps it in
 * ViewHolder, then onBindViewHolder casts the holder back and sets the string at that position on
 * the content view.
 */
package com.quaravan.quaravan.ui.square;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quaravan.quaravan.base.BaseAdapter;
import com.quaravan.quaravan.databinding.ItemPromoteContentBinding;

public final class PromoteContentAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns this ViewHolder type.
        ViewHolder vh = (ViewHolder) holder;
        ItemPromoteContentBinding b = vh.binding;
        // position must be a valid index into items, or get() throws.
        b.content.setText(items.get(position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false lets RecyclerView attach the row to parent itself.
        ItemPromoteContentBinding b = ItemPromoteContentBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new ViewHolder(b);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {

        public final ItemPromoteContentBinding binding;

        public ViewHolder(ItemPromoteContentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
