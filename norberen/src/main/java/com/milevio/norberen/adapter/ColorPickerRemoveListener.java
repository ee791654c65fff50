/*
 * Removes one swatch from the adapter's shared list in place and saves the shortened list as
 * ColorBean JSON under both the color_cache and draw_color preference keys.
 */
package com.milevio.norberen.adapter;

import android.view.View;

import com.milevio.norberen.bean.ColorBean;
import com.google.gson.Gson;

import app.utils.PreferenceStore;

/**
 * 删除颜色监听器
 */
public class ColorPickerRemoveListener implements View.OnClickListener {

    public final ColorPickerAdapter adapter;
    public final int position;

    public ColorPickerRemoveListener(ColorPickerAdapter a, int p) {
        this.adapter = a;
        this.position = p;
    }

    @Override
    public void onClick(View view) {
        adapter.colors.remove(position);
        PreferenceStore.putString(adapter.context, "color_cache",
                new Gson().toJson(new ColorBean(adapter.colors)));

        // Rows after the removed one shift down by one index; rebinding from position onward gives
        // them new listeners that hold their new positions.
        adapter.notifyItemRemoved(position);
        adapter.notifyItemRangeChanged(position, adapter.colors.size());

        PreferenceStore.putString(adapter.context, "draw_color",
                new Gson().toJson(new ColorBean(adapter.colors)));
    }
}
