/*
 * Lists integers where every row is the same empty-state view, showing the image resource and text
 * held in the public fields. submitList diffs the current items against the new list with
 * DiffCallback, swaps in a mutable copy and dispatches the resulting events so rows are inserted
 * or removed. Because contents are always reported equal, changing emptyText or emptyImageRes does
 * not rebind existing rows through submitList.
 */
package com.quaravan.quaravan.ui.common;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quaravan.quaravan.base.BaseAdapter;
import com.quaravan.quaravan.databinding.ItemEmptyBinding;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class StateAdapter extends BaseAdapter<Integer, RecyclerView.ViewHolder> {

    public int emptyImageRes;
    public String emptyText = "";

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Position and item value are ignored, so each row gets the same image and text.
        if (holder instanceof EmptyViewHolder) {
            ((EmptyViewHolder) holder).binding.emptyIcon.setImageResource(emptyImageRes);
            ((EmptyViewHolder) holder).binding.emptyText.setText(emptyText);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // viewType is ignored, so every holder is an EmptyViewHolder.
        ItemEmptyBinding binding = ItemEmptyBinding.inflate(LayoutInflater.from(getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026(context), parent, false)");
        return new StateAdapter.EmptyViewHolder(binding);
    }

    public final void submitList(List<Integer> newData) {
        List<Integer> oldData = items;
        // The diff runs before items is replaced because the callback must read the old list, and
        // move detection is off. Example: old [0] and new [] give one removal, while old [1] and
        // new [1] give no events at all.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffCallback(oldData, newData), false);
        Intrinsics.checkNotNullExpressionValue(diffResult, "calculateDiff(DiffCallback(data, newData), false)");
        items = CollectionsKt.toMutableList(newData);
        diffResult.dispatchUpdatesTo(this);
    }

    public static final class DiffCallback extends DiffUtil.Callback {

        public final List<Integer> oldList;
        public final List<Integer> newList;

        public DiffCallback(List<Integer> oldData, List<Integer> newData) {
            Intrinsics.checkNotNullParameter(oldData, "oldData");
            this.oldList = oldData;
            this.newList = newData;
        }

        @Override
        public final int getNewListSize() {
            return newList.size();
        }

        @Override
        public final int getOldListSize() {
            return oldList.size();
        }

        @Override
        public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            Integer oldItem = oldList.get(oldItemPosition);
            Integer newItem = newList.get(newItemPosition);
            // Items match by unboxed int value, so elements must be non-null, and two distinct
            // Integer objects holding 3 still match.
            return oldItem.intValue() == newItem.intValue();
        }

        @Override
        public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            // Matching items never count as changed, so no change events are dispatched, only
            // insertions and removals.
            return true;
        }
    }

    public static final class EmptyViewHolder extends RecyclerView.ViewHolder {

        public final ItemEmptyBinding binding;

        public EmptyViewHolder(ItemEmptyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
