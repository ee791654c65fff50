/*
 * Passes a NoteFileAdapter row click on to the adapter's loader listener. The payload is the view,
 * the bound position and the row map, all fixed when the listener is built. No rows are refreshed.
 */
package app.ui.adapter;

import android.view.View;

import com.milevio.norberen.adapter.NoteFileAdapter;

import java.util.Map;

import app.callback.ItemClickListener;

/**
 * Forwards a click with the row's data map as payload; no selection state changes here.
 */
public final class NoteFileMapItemClickListener implements View.OnClickListener {

    public final NoteFileAdapter adapter;

    public final int position;

    public final Map data;

    public NoteFileMapItemClickListener(NoteFileAdapter adapter, int position, Map data) {
        this.adapter = adapter;
        this.position = position;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        NoteFileAdapter adapter = this.adapter;
        int position = this.position;
        Map data = this.data;
        // A null adapter or map makes these checks throw before the loader field is touched.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "$data");
        // The loader is looked up at click time rather than at construction, so the current
        // listener always receives the click.
        ItemClickListener itemClickListener = adapter.loader;
        if (itemClickListener != null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "it");
            // Does nothing when no loader listener is set.
            itemClickListener.onItemClick(view, position, data);
        }
    }
}
