/*
 * Selects a page thumbnail: it reports the click to the adapter's loader with the page number as
 * data, stores that page number as the selection, and rebinds every row.
 */
package app.ui.adapter;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import com.milevio.norberen.adapter.NotePageThumbnailAdapter;

import app.callback.ItemClickListener;

public final class PageCountClickListener implements View.OnClickListener {

    public final NotePageThumbnailAdapter adapter;

    public final int position;

    public final Ref.IntRef pageCount;

    public PageCountClickListener(NotePageThumbnailAdapter adapter, int position, Ref.IntRef pageCount) {
        this.adapter = adapter;
        this.position = position;
        this.pageCount = pageCount;
    }

    @Override
    public void onClick(View view) {
        NotePageThumbnailAdapter adapter = this.adapter;
        int position = this.position;
        Ref.IntRef pageCount = this.pageCount;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(pageCount, "$pageCount");
        ItemClickListener itemClickListener = adapter.loader;
        if (itemClickListener != null) {
            Intrinsics.checkNotNullExpressionValue(view, "it");
            // Sends pageCount.element, read at click time, as the data object next to the row
            // position.
            itemClickListener.onItemClick(view, position, pageCount.element);
        }
        // Set after the callback, so the listener sees the old selection. It receives the page
        // number, not the adapter position, so it equals the row position only when the two
        // coincide.
        adapter.selectedPosition = pageCount.element;
        adapter.notifyDataSetChanged();
    }
}
