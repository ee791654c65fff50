/*
 * Adapter for a single root row with two entries, unclassified notes and the recycle bin. Each
 * entry shows a count recomputed from NoteRepository on every bind. showRoot hides the row by
 * dropping the count to zero, and taps on the two entries go to listener classes that receive this
 * adapter.
 */
package com.quaravan.quaravan.ui.main;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import mainpage.RecycleClickListener;
import mainpage.UnclassifiedClickListener;

import com.quaravan.quaravan.base.BaseAdapter;
import com.quaravan.quaravan.bean.NoteFileInfoBean;
import com.quaravan.quaravan.databinding.ItemNoteFileRootBinding;
import com.quaravan.quaravan.widget.ActivityClickListener;

import data.NoteRepository;

import java.util.Map;

public final class NoteFileRootAdapter extends BaseAdapter {

    public interface RootActionListener {

        void onFolderClick();

        void onTrashClick();
    }

    /**
     * Receives taps on the two entries; it stays null until a caller sets it.
     */
    public RootActionListener listener;

    @Override
    public int getItemCount() {
        return showRoot ? 1 : 0;
    }

    /**
     * Changing it alters getItemCount, so the RecyclerView must be notified for the row to appear
     * or vanish.
     */
    public boolean showRoot = true;

    @Override
    public void onBindViewHolder(
            @NonNull final RecyclerView.ViewHolder holder,
            final int position
    ) {
        final ItemNoteFileRootBinding binding = ((ViewHolder) holder).binding;
        // 设置未分类笔记数量
        binding.tvUnclassifiedNoteCount.setText(String.valueOf(NoteRepository.instance.getChildCount(null)));
        // 设置回收站笔记数量
        final Map<String, NoteFileInfoBean> files = NoteRepository.instance.getFileMap();
        int count = 0;
        if (!files.isEmpty()) {
            for (final Map.Entry<String, NoteFileInfoBean> entry : files.entrySet()) {
                // Counts only entries that are notes, in the recycle bin and not deleted; a
                // recycled folder or a deleted recycled note adds nothing.
                if (!entry.getValue().isDeleted() && entry.getValue().isRecycled() && entry.getValue().isNote()) {
                    count++;
                }
            }
        }
        // Both counts are read only at bind time, so the row must be rebound to show changes.
        binding.tvRecycleNoteCount.setText(String.valueOf(count));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            @NonNull final ViewGroup parent,
            final int viewType
    ) {
        return new ViewHolder(ItemNoteFileRootBinding.inflate(
                LayoutInflater.from(getContext()),
                parent,
                false
        ));
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {

        public static final int VIEW_TYPE = 0;

        public final ItemNoteFileRootBinding binding;

        public ViewHolder(final ItemNoteFileRootBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.layoutUnclassified.setOnClickListener(new ActivityClickListener(
                    new UnclassifiedClickListener(NoteFileRootAdapter.this)
            ));
            binding.layoutRecycle.setOnClickListener(new ActivityClickListener(
                    new RecycleClickListener(NoteFileRootAdapter.this)
            ));
        }
    }
}
