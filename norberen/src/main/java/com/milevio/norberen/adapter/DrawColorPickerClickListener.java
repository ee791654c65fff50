/*
 * Handles a tap on a drawing swatch: stores the position as selectedPosition, passes the position
 * and its color to the adapter's listener when one is set, and rebinds all rows so the ring moves
 * to the new selection.
 */
package com.milevio.norberen.adapter;

import android.view.View;

/**
 * 颜色点击监听器
 */
public class DrawColorPickerClickListener implements View.OnClickListener {

    public final DrawColorPickerAdapter adapter;
    public final int position;

    public DrawColorPickerClickListener(DrawColorPickerAdapter a, int p) {
        this.adapter = a;
        this.position = p;
    }

    @Override
    public void onClick(View v) {
        adapter.selectedPosition = position;

        if (adapter.listener != null) {
            adapter.listener.onItemClick(v, position, adapter.colors.get(position));
        }

        adapter.notifyDataSetChanged();
    }
}
