/*
 * Handles a tap on a color swatch: it passes the position and the boxed color to the adapter's
 * listener, records that position as selected, and rebinds every row against the new
 * selectedPosition.
 */
package app.ui.adapter;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.milevio.norberen.adapter.ColorListAdapter;

import app.callback.ItemClickListener;

public final class ColorSelectClickListener implements View.OnClickListener {

    public final ColorListAdapter adapter;

    public final int position;

    public final int color;

    public ColorSelectClickListener(ColorListAdapter adapter, int position, int color) {
        this.adapter = adapter;
        this.position = position;
        this.color = color;
    }

    @Override
    public void onClick(View view) {
        ColorListAdapter adapter = this.adapter;
        int position = this.position;
        int color = this.color;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        ItemClickListener itemClickListener = adapter.listener;
        if (itemClickListener != null) {
            Intrinsics.checkNotNullExpressionValue(view, "it");
            itemClickListener.onItemClick(view, position, Integer.valueOf(color));
        }
        // Updated after the callback, so a listener that reads selectedPosition still sees the
        // previous choice.
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
    }
}
