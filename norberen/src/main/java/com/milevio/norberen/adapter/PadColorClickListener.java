/*
 * Stores the tapped color as the adapter's selectedColor and reports the position and color to the
 * listener when one is set. It triggers no rebind, so the cards redraw only when the adapter is
 * next notified.
 */
package com.milevio.norberen.adapter;

import android.view.View;

/**
 * 颜色点击监听器
 */
public class PadColorClickListener implements View.OnClickListener {

    public final PadColorAdapter adapter;
    public final int colorValue, position;

    public PadColorClickListener(PadColorAdapter a, int v, int p) {
        this.adapter = a;
        this.colorValue = v;
        this.position = p;
    }

    @Override
    public void onClick(View v) {
        adapter.selectedColor = colorValue;
        if (adapter.listener != null) {
            adapter.listener.onItemClick(v, position, colorValue);
        }
    }
}
