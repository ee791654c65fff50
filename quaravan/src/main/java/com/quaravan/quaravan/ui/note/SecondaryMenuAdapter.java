/*
 * RecyclerView adapter for NoteSecondaryMenuEnum entries: one row per entry in the inherited items
 * list, each row showing only that entry's title. Each holder wires its click handling once, when
 * it is built, by wrapping an EmptyStateTapCallback that receives the adapter, the holder and the
 * value 2. onBindViewHolder only sets text and never touches listeners.
 */
package com.quaravan.quaravan.ui.note;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import callback.EmptyStateTapCallback;

import com.quaravan.quaravan.base.BaseAdapter;
import com.quaravan.quaravan.bean.NoteSecondaryMenuEnum;
import com.quaravan.quaravan.databinding.ItemSecondaryMenuBinding;
import com.quaravan.quaravan.widget.ActivityClickListener;

public final class SecondaryMenuAdapter extends BaseAdapter<NoteSecondaryMenuEnum, RecyclerView.ViewHolder>
{
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        ItemSecondaryMenuBinding binding = ItemSecondaryMenuBinding.inflate(LayoutInflater.from(getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        ViewHolder h = (ViewHolder) holder;
        // The position indexes items directly, since this adapter has a single row kind and no
        // header offset.
        h.binding.name.setText(items.get(position).getTitle());
    }

    public final class ViewHolder extends RecyclerView.ViewHolder
    {
        public final ItemSecondaryMenuBinding binding;

        public static final int VIEW_TYPE = 0;

        public ViewHolder(ItemSecondaryMenuBinding binding)
        {
            super(binding.rootView);

            this.binding = binding;

            // The listener is attached once per holder and not on each bind, so a recycled holder
            // keeps exactly one listener.
            binding.rootView.setOnClickListener(new ActivityClickListener(new EmptyStateTapCallback(SecondaryMenuAdapter.this, this, 2)));
        }
    }
}
