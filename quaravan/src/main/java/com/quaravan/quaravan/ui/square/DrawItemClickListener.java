package com.quaravan.quaravan.ui.square;

import com.quaravan.quaravan.base.BaseAdapter;

/**
 * A tap on the draw entry shows the drawing app's promotion.
 */
public final class DrawItemClickListener implements BaseAdapter.OnItemClickListener {
    private final AiSquareActivity activity;

    public DrawItemClickListener(AiSquareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        new DrawPromote2Dialog(activity, activity.getLifecycle()).show();
    }
}
