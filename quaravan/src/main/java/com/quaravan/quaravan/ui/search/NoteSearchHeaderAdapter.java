/*
 * Adapter for an optional single header row that shows resultCount through the search_result_count
 * string. With a count of zero or below it reports no rows, so the header vanishes from the
 * combined list.
 */
package com.quaravan.quaravan.ui.search;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.milevio.norberen.R;
import com.quaravan.quaravan.base.BaseAdapter;
import com.quaravan.quaravan.databinding.ItemNoteSearchHeaderBinding;

public final class NoteSearchHeaderAdapter extends BaseAdapter
{
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        ItemNoteSearchHeaderBinding binding = ItemNoteSearchHeaderBinding.inflate(LayoutInflater.from(getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        ((ViewHolder) holder).binding.searchResultCount.setText(getContext().getString(R.string.search_result_count, resultCount));
    }

    @Override
    public int getItemCount()
    {
        // For example, a resultCount of 3 gives one row that shows 3, and 0 gives no row.
        return resultCount > 0 ? 1 : 0;
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder
    {
        public final ItemNoteSearchHeaderBinding binding;

        public ViewHolder(ItemNoteSearchHeaderBinding binding)
        {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    /**
     * This is read on every count and bind, so the list must be refreshed before a new value
     * appears.
     */
    public int resultCount;
}
