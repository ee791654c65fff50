/*
 * Provides the draw item shown at the head of the square list. A view holder is created from an
 * inflated item layout with a click listener, and binding sets no data.
 */
package com.quaravan.quaravan.ui.square;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quaravan.quaravan.base.BaseAdapter;
import com.quaravan.quaravan.databinding.ItemAiSquareDrawBinding;
import com.quaravan.quaravan.widget.ActivityClickListener;

import squares.DrawClickHandler;

public final class AiSquareDrawAdapter extends BaseAdapter {
    public final class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(ItemAiSquareDrawBinding itemAiSquareDrawBinding) {
            super(itemAiSquareDrawBinding.getRoot());
            // The click listener is set once per holder when it is created, not on every bind; the
            // handler receives both this adapter and the holder.
            itemAiSquareDrawBinding.getRoot().setOnClickListener(new ActivityClickListener(new DrawClickHandler(AiSquareDrawAdapter.this, this)));
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Nothing is bound: the method only checks the holder for null, so the item shows the
        // inflated layout as it is.
        Intrinsics.checkNotNullParameter((com.quaravan.quaravan.ui.square.AiSquareDrawAdapter.ViewHolder) holder, "holder");
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The layout is inflated into the parent without being attached, which RecyclerView
        // requires because it adds the view itself.
        ItemAiSquareDrawBinding inflate = ItemAiSquareDrawBinding.inflate(LayoutInflater.from(getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(context),parent,false)");
        return new ViewHolder(inflate);
    }
}
