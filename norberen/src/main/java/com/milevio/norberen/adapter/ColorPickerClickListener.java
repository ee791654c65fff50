/*
 * Handles a tap on a swatch: records the position as the adapter's selection, reports the position
 * and its color to the listener when one is set, then rebinds every row so the ring follows the
 * new selection.
 */
package com.milevio.norberen.adapter;

import android.view.View;

/**
 * 颜色点击监听器
 */
public class ColorPickerClickListener implements View.OnClickListener {

    public final ColorPickerAdapter adapter;
    public final int position;

    public ColorPickerClickListener(ColorPickerAdapter a, int p) {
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
