/*
 * Adapter that shows either one header row inflated from ItemNoteFileHeaderBinding or no row, with
 * no data bound to it.
 */
package com.quaravan.quaravan.ui.main;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quaravan.quaravan.base.BaseAdapter;
import com.quaravan.quaravan.databinding.ItemNoteFileHeaderBinding;

public final class NoteFileHeaderAdapter extends BaseAdapter {

    /**
     * Switches the row count between one and zero; after changing it, the RecyclerView has to be
     * notified for the header to appear or disappear.
     */
    public boolean visible = true;

    public static final class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * The binding is used only for its root view and is not kept.
         */
        public ViewHolder(final ItemNoteFileHeaderBinding binding) {
            super(binding.getRoot());
        }
    }

    @Override
    public int getItemCount() {
        return visible ? 1 : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            @NonNull final ViewGroup parent,
            final int viewType
    ) {
        return new ViewHolder(ItemNoteFileHeaderBinding.inflate(
                LayoutInflater.from(getContext()),
                parent,
                false
        ));
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {

    }
}
