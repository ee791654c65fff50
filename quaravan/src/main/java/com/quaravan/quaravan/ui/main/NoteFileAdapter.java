/*
 * Drives one RecyclerView list of folders and notes, picking a folder or note row layout per item
 * and styling the rows together as one card with rounded ends. Note rows show either move and
 * recycle icons or, for recycled notes, restore and delete icons plus the days left before expiry,
 * taken from NoteRepository. submitData replaces the items through a DiffUtil pass keyed on item
 * id that rebinds every matched row. Each holder wires its clickable children once, at creation,
 * to listener objects that receive this adapter and the holder.
 */
package com.quaravan.quaravan.ui.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import callback.EmptyStateTapCallback;

import mainpage.FolderEditListener;
import mainpage.FolderRecycleListener;
import mainpage.NoteDeleteListener;
import mainpage.NoteMoveListener;
import mainpage.NoteRecycleListener;
import mainpage.NoteRestoreListener;

import common.CommonUtils;

import com.milevio.norberen.R;
import com.quaravan.quaravan.base.BaseAdapter;
import com.quaravan.quaravan.bean.NoteFileInfoBean;
import com.quaravan.quaravan.databinding.ItemFolderBinding;
import com.quaravan.quaravan.databinding.ItemNoteBinding;
import com.quaravan.quaravan.widget.ActivityClickListener;
import com.quaravan.quaravan.widget.CornersFrameLayout;

import handler.ItemClickListener;

import data.NoteRepository;

import kotlin.collections.CollectionsKt;

import kotlin.NoWhenBranchMatchedException;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import utils.DimenUtils;

public final class NoteFileAdapter extends BaseAdapter<NoteFileInfoBean, RecyclerView.ViewHolder> {

    /**
     * Row actions, each reported with the int position of the row.
     */
    public interface ItemActionListener {

        void onOpen(final int position);

        void onMore(final int position);

        void onShare(final int position);

        void onRename(final int position);

        void onMove(final int position);

        void onDelete(final int position);

        void onRestore(final int position);
    }

    /**
     * Left null until a caller assigns it.
     */
    public ItemActionListener listener;

    @Override
    public int getItemViewType(int position) {
        // 1: folder row, 2: note row
        switch (items.get(position).getTypeEnum()) {
            case NOTE:
                return 2;
            case FOLDER:
                return 1;
            // Unknown items get -1, which onCreateViewHolder has no case for, so they fall to its
            // default branch and get a note row.
            case UNKNOWN:
                return -1;
        }
        // Reached only for a constant outside the three cases above.
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final NoteFileInfoBean data = items.get(position);
        if (holder instanceof FolderViewHolder) {
            final ItemFolderBinding binding = ((FolderViewHolder) holder).binding;
            applyCorners(binding.rootView, position);
            binding.name.setText(data.getName());
            // The folder's note count is fetched from the repository on every bind rather than
            // stored in the item.
            binding.noteCount.setText(String.valueOf(NoteRepository.instance.getChildCount(data.getId())));
            // Only the last row hides its divider, and INVISIBLE keeps the divider's space so the
            // row height does not change; with 3 items, only position 2 hides it.
            binding.divider.setVisibility(position == items.size() - 1 ? View.INVISIBLE : View.VISIBLE);
        } else if (holder instanceof NoteViewHolder) {
            final ItemNoteBinding binding = ((NoteViewHolder) holder).binding;
            applyCorners(binding.rootView, position);
            binding.name.setText(data.getName());
            binding.divider.setVisibility(position == items.size() - 1 ? View.INVISIBLE : View.VISIBLE);
            // Both branches set all four icons because holders are reused and would otherwise keep
            // the previous item's icon state.
            if (data.isRecycled()) {
                binding.restoreIcon.setVisibility(View.VISIBLE);
                binding.deleteIcon.setVisibility(View.VISIBLE);
                binding.moveIcon.setVisibility(View.GONE);
                binding.recycleIcon.setVisibility(View.GONE);
                // Null when the repository has no expiry for this note, in which case only the
                // update time is shown.
                final Long expireDate = NoteRepository.instance.getRecycleExpireTime(data.getId());
                if (expireDate != null) {
                    // Remaining milliseconds divided by one day, rounded up and never below zero;
                    // 36 hours left gives 1.5, shown as 2, and an expiry already past gives 0.
                    final int expireDay = Math.max(0, (int) Math.ceil((expireDate - System.currentTimeMillis()) / (1000.0 * 60 * 60 * 24)));
                    binding.time.setText(getContext().getString(
                            R.string.recycle_note_time,
                            CommonUtils.formatTime(data.getUpdateTime()),
                            expireDay
                    ));
                } else {
                    binding.time.setText(CommonUtils.formatTime(data.getUpdateTime()));
                }
            } else {
                binding.restoreIcon.setVisibility(View.GONE);
                binding.deleteIcon.setVisibility(View.GONE);
                binding.moveIcon.setVisibility(View.VISIBLE);
                binding.recycleIcon.setVisibility(View.VISIBLE);
                binding.time.setText(CommonUtils.formatTime(data.getUpdateTime()));
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Types follow getItemViewType: 2 is a note row, 1 a folder row, and anything else a note
        // row.
        switch (viewType) {
            case 2:
                return new NoteViewHolder(ItemNoteBinding.inflate(
                        LayoutInflater.from(getContext()),
                        parent,
                        false
                ));
            case 1:
                return new FolderViewHolder(ItemFolderBinding.inflate(
                        LayoutInflater.from(getContext()),
                        parent,
                        false
                ));
            default:
                return new NoteViewHolder(ItemNoteBinding.inflate(
                        LayoutInflater.from(getContext()),
                        parent,
                        false
                ));
        }
    }

    /**
     * A single-row list rounds all four corners, the first row rounds only the first two
     * arguments, the last row only the last two, and middle rows none. The zeros are set
     * explicitly because a reused view keeps its previous corners. The radius is 14dp converted to
     * pixels on each call.
     */
    public final void applyCorners(CornersFrameLayout view, int position) {
        final float cornerRadius = DimenUtils.dpToPx(getContext(), 14f);
        if (getItemCount() == 1) {
            view.setCorners(
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius
            );
        } else if (position == 0) {
            view.setCorners(
                    cornerRadius,
                    cornerRadius,
                    0f,
                    0f
            );
        } else if (position == getItemCount() - 1) {
            view.setCorners(
                    0f,
                    0f,
                    cornerRadius,
                    cornerRadius
            );
        } else {
            view.setCorners(
                    0f,
                    0f,
                    0f,
                    0f
            );
        }
    }

    /**
     * Builds a fresh list from item.copy() of each new entry, diffs it against the current items,
     * then swaps it in before dispatching so the notify callbacks see the new list. A null newData
     * throws at its size call.
     */
    public void submitData(final List<NoteFileInfoBean> newData) {
        final List<NoteFileInfoBean> cloneNewData;
        final List<NoteFileInfoBean> originList = new ArrayList<>(newData.size());
        for (NoteFileInfoBean item : newData) {
            originList.add(item.copy());
        }
        cloneNewData = CollectionsKt.toMutableList(originList);
        // Move detection is off, so a reordered item shows as a removal plus an insertion.
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(
                new DiffCallback(items, cloneNewData),
                false
        );
        // Must come before dispatchUpdatesTo, because the RecyclerView may read items while it
        // handles the updates.
        items = cloneNewData;
        diffResult.dispatchUpdatesTo(this);
    }

    /**
     * Compares the current and incoming lists, holding references to both for the length of the
     * diff.
     */
    public static final class DiffCallback extends DiffUtil.Callback {

        public final List<NoteFileInfoBean> oldData;

        public final List<NoteFileInfoBean> newData;

        public DiffCallback(
                final List<NoteFileInfoBean> oldData,
                final List<NoteFileInfoBean> newData
        ) {
            super();
            this.oldData = oldData;
            this.newData = newData;
        }

        @Override
        public int getOldListSize() {
            return oldData.size();
        }

        @Override
        public int getNewListSize() {
            return newData.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            // Objects.equals treats two null ids as equal, so two items without ids count as the
            // same item.
            return Objects.equals(oldData.get(oldItemPosition).getId(), newData.get(newItemPosition).getId());
        }

        // Every item counts as changed, so matching rows are always rebound
        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            return false;
        }
    }

    /**
     * Holder for a note row; each clickable child gets its listener once here, built with the
     * adapter and this holder.
     */
    public final class NoteViewHolder extends RecyclerView.ViewHolder {

        public static final int VIEW_TYPE = 0;

        public final ItemNoteBinding binding;

        public NoteViewHolder(final ItemNoteBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.contentLayout.setOnClickListener(new ActivityClickListener(
                    new EmptyStateTapCallback(NoteFileAdapter.this, this, 1)
            ));
            binding.moveIcon.setOnClickListener(new ActivityClickListener(
                    new NoteMoveListener(NoteFileAdapter.this, this, 0)
            ));
            binding.restoreIcon.setOnClickListener(new ActivityClickListener(
                    new NoteRestoreListener(NoteFileAdapter.this, this)
            ));
            binding.recycleIcon.setOnClickListener(new ActivityClickListener(
                    new NoteRecycleListener(NoteFileAdapter.this, this, 0)
            ));
            binding.deleteIcon.setOnClickListener(new ActivityClickListener(
                    new NoteDeleteListener(NoteFileAdapter.this, this)
            ));
        }
    }

    /**
     * Holder for a folder row, wiring the content area and the edit and recycle icons in the same
     * way as note rows.
     */
    public final class FolderViewHolder extends RecyclerView.ViewHolder {

        public static final int VIEW_TYPE = 0;

        public final ItemFolderBinding binding;

        public FolderViewHolder(final ItemFolderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.contentLayout.setOnClickListener(new ActivityClickListener(
                    new ItemClickListener(NoteFileAdapter.this, this, 1)
            ));
            binding.editIcon.setOnClickListener(new ActivityClickListener(
                    new FolderEditListener(NoteFileAdapter.this, this, 2)
            ));
            binding.recycleIcon.setOnClickListener(new ActivityClickListener(
                    new FolderRecycleListener(NoteFileAdapter.this, this)
            ));
        }
    }
}
