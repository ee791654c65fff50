/*
 * Shows a list of check options, each bound to a name and a check mark taken from
 * AiSquareParamsBean.CheckData items. Each view holder keeps its binding for reuse at bind time
 * and gets a CheckListItemClickListener, wrapped in an ActivityClickListener, when it is created.
 */
package com.quaravan.quaravan.ui.square;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quaravan.quaravan.base.BaseAdapter;
import com.quaravan.quaravan.bean.AiSquareParamsBean;
import com.quaravan.quaravan.databinding.ItemAiSquareParamsCheckListItemBinding;
import com.quaravan.quaravan.widget.ActivityClickListener;

import squares.CheckListItemClickListener;

public final class AiSquareParamsCheckListAdapter extends BaseAdapter {
    public final class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so onBindViewHolder can reach the name and check mark views without looking them up
         * again.
         */
        public final ItemAiSquareParamsCheckListItemBinding binding;

        public ViewHolder(ItemAiSquareParamsCheckListItemBinding itemAiSquareParamsCheckListItemBinding) {
            super(itemAiSquareParamsCheckListItemBinding.getRoot());
            this.binding = itemAiSquareParamsCheckListItemBinding;
            // The listener is attached once when the holder is created and stays with the holder
            // through recycling.
            itemAiSquareParamsCheckListItemBinding.getRoot().setOnClickListener(new ActivityClickListener(new CheckListItemClickListener(AiSquareParamsCheckListAdapter.this, this, 3)));
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder holder2 = (ViewHolder) holder;
        Intrinsics.checkNotNullParameter(holder2, "holder");
        ItemAiSquareParamsCheckListItemBinding binding = holder2.binding;
        // Every item is cast to CheckData, so any other type in items throws a ClassCastException
        // here.
        AiSquareParamsBean.CheckData itemData = (AiSquareParamsBean.CheckData) this.items.get(position);
        binding.tvName.setText(itemData.getName());
        // An unchecked mark uses 4 (View.INVISIBLE), not GONE, so it keeps its space and the row
        // layout does not shift.
        binding.ivChecked.setVisibility(itemData.isChecked() ? 0 : 4);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        ItemAiSquareParamsCheckListItemBinding inflate = ItemAiSquareParamsCheckListItemBinding.inflate(LayoutInflater.from(getContext()), viewGroup, false);
        // The layout is inflated without attaching it to the parent, leaving RecyclerView to add
        // it.
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f\u2026(context), parent, false)");
        return new ViewHolder(inflate);
    }
}
