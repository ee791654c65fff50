/*
 * Decides how many grid columns each list position takes: position 0 and square items of type
 * Title take the full row, and every other position takes one column.
 */
package com.quaravan.quaravan.ui.square;

import androidx.recyclerview.widget.GridLayoutManager;

import com.quaravan.quaravan.bean.AiSquareBean;

import kotlin.collections.CollectionsKt;

public final class AiSquareSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final GridLayoutManager layoutManager;
    public final AiSquareActivity activity;

    public AiSquareSpanSizeLookup(GridLayoutManager gridLayoutManager, AiSquareActivity aiSquareActivity) {
        this.layoutManager = gridLayoutManager;
        this.activity = aiSquareActivity;
    }

    @Override
    public final int getSpanSize(int position) {
        // Position 0 always spans every column.
        if (position == 0) {
            return this.layoutManager.getSpanCount();
        }
        // position 0 is the draw header, the square items follow it
        Object object = CollectionsKt.getOrNull(this.activity.squareAdapter.items, position - 1);
        return object instanceof AiSquareBean.Title ? this.layoutManager.getSpanCount() : 1;
    }
}
