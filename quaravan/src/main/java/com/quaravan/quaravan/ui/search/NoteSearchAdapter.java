/*
 * Adapter for note search results that switches between two row kinds. When items is empty and
 * keyword holds non-blank text, it reports exactly one type-0 row showing the empty-result layout;
 * otherwise it gives one type-1 note row per item. An empty list with a null or blank keyword
 * therefore shows nothing. Note rows show the name and the formatted update time, recycled notes
 * add the days left before expiry, and corner rounding makes the rows read as one card.
 */
package com.quaravan.quaravan.ui.search;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import common.CommonUtils;

import com.milevio.norberen.R;
import com.quaravan.quaravan.base.BaseAdapter;
import com.quaravan.quaravan.bean.NoteFileInfoBean;
import com.quaravan.quaravan.databinding.ItemNoteBinding;
import com.quaravan.quaravan.databinding.ItemSearchEmptyBinding;
import com.quaravan.quaravan.widget.CornersFrameLayout;
import com.quaravan.quaravan.widget.ActivityClickListener;

import data.NoteRepository;

import kotlin.text.StringsKt;

import listener.NoteItemClickCallback;

import utils.DimenUtils;

public final class NoteSearchAdapter extends BaseAdapter<NoteFileInfoBean, RecyclerView.ViewHolder>
{
    @Override
    public int getItemViewType(int position)
    {
        boolean isEmpty = noted();
        // 0: empty-result item for a non-blank keyword, 1: note item
        return isEmpty ? 0 : 1;
    }

    /**
     * This is true only for an empty list with a non-null, non-blank keyword; for example, an
     * empty list with keyword "  " gives false, so getItemCount returns 0.
     */
    private boolean noted()
    {
        return items.isEmpty() && !(keyword == null || StringsKt.isBlank(keyword));
    }

    @Override
    public int getItemCount()
    {
        return noted() ? 1 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Type 1 is a note row; any other type, which here means 0, gets the empty-result row.
        if (viewType == 1)
        {
            ItemNoteBinding binding = ItemNoteBinding.inflate(LayoutInflater.from(getContext()), parent, false);
            return new NoteViewHolder(binding);
        }
        else
        {
            ItemSearchEmptyBinding binding = ItemSearchEmptyBinding.inflate(LayoutInflater.from(getContext()), parent, false);
            return new EmptyViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseHolder, int position)
    {
        // The empty-result holder has nothing to bind, so only note rows are filled in.
        if (baseHolder instanceof NoteViewHolder)
        {
            NoteViewHolder holder = (NoteViewHolder) baseHolder;

            ItemNoteBinding binding = holder.binding;

            NoteFileInfoBean noteFileInfo = items.get(position);
            binding.name.setText(noteFileInfo.getName());

            if (noteFileInfo.isRecycled())
            {
                // The expiry time is looked up in the repository by note id; a null result means
                // no expiry is recorded, and only the plain time is shown.
                Number time = NoteRepository.instance.getRecycleExpireTime(noteFileInfo.getId());
                if (time != null)
                {
                    long duration = time.longValue() - System.currentTimeMillis();
                    // The remaining milliseconds become whole days, rounded up and floored at
                    // zero: 129,600,000 ms (1.5 days) gives ceil(1.5) = 2, a single millisecond
                    // gives 1, and an expiry already past gives 0.
                    int days = Math.max(0, (int) Math.ceil(duration / (1000.0 * 60 * 60 * 24)));
                    binding.time.setText(getContext().getString(R.string.recycle_note_time, CommonUtils.formatTime(noteFileInfo.getUpdateTime()), days));
                }
                else
                {
                    binding.time.setText(CommonUtils.formatTime(noteFileInfo.getUpdateTime()));
                }
            }
            else
            {
                binding.time.setText(CommonUtils.formatTime(noteFileInfo.getUpdateTime()));
            }

            CornersFrameLayout rootLayout = binding.rootView;

            // 14 dp is converted to pixels for this context's display density.
            float radius = DimenUtils.dp2px(getContext(), 14F);

            // With a single row all four corners are rounded, the first row rounds its first two
            // corner arguments, the last row its last two, and middle rows none. For example,
            // three items give positions 0, 1 and 2 the first-two, none and last-two patterns.
            if (getItemCount() == 1)
            {
                rootLayout.setCorners(radius, radius, radius, radius);
            }
            else if (position == 0)
            {
                rootLayout.setCorners(radius, radius, 0, 0);
            }
            else if (position == getItemCount() - 1)
            {
                rootLayout.setCorners(0, 0, radius, radius);
            }
            else
            {
                rootLayout.setCorners(0, 0, 0, 0);
            }
        }
    }

    public static final class EmptyViewHolder extends RecyclerView.ViewHolder
    {
        public EmptyViewHolder(ItemSearchEmptyBinding binding)
        {
            super(binding.rootView);
        }
    }

    public final class NoteViewHolder extends RecyclerView.ViewHolder
    {
        public final ItemNoteBinding binding;

        public static final int VIEW_TYPE = 0;

        public NoteViewHolder(ItemNoteBinding binding)
        {
            super(binding.getRoot());

            this.binding = binding;

            // Swiping is turned off, so search result rows never expose the swipe menu.
            binding.swipeMenu.setSwipeEnable(false);

            // Clicks on the content layout are wired once per holder, through
            // NoteItemClickCallback with this adapter, this holder and the value 1.
            binding.contentLayout.setOnClickListener(new ActivityClickListener(new NoteItemClickCallback(NoteSearchAdapter.this, this, 1)));
        }
    }

    /**
     * A null or blank keyword suppresses the empty-result row. The value is read each time the row
     * count or row type is queried, so a change shows only once the list is notified or laid out
     * again.
     */
    public String keyword;
}
