/*
 * Forwards a tap on a text size row to the adapter's listener with the bound position and the size
 * option at that index; without a listener, the tap does nothing.
 */
package com.milevio.norberen.adapter;

import android.view.View;

/**
 * 字体大小点击监听器
 */
public class TextSizeClickListener implements View.OnClickListener {

    public final TextSizeAdapter adapter;
    public final int position;

    public TextSizeClickListener(TextSizeAdapter a, int p) {
        this.adapter = a;
        this.position = p;
    }

    @Override
    public void onClick(View view) {
        if (adapter.listener != null)
            adapter.listener.onItemClick(view, position, adapter.sizeOptions.get(position));
    }
}
