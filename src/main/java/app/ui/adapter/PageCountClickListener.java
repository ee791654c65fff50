package app.ui.adapter;

import android.view.View;

import com.milevio.norberen.adapter.NotePageThumbnailAdapter;

import app.listener.ItemClickListener;

/**
 * Reports the page value held in pageCount, not the adapter position, and selects that page.
 */
public final class PageCountClickListener implements View.OnClickListener {

    public final NotePageThumbnailAdapter adapter;

    public final int position;

    public final v6.n_2 pageCount;

    public PageCountClickListener(NotePageThumbnailAdapter adapter, int position, v6.n_2 pageCount) {
        this.adapter = adapter;
        this.position = position;
        this.pageCount = pageCount;
    }

    @Override
    public void onClick(View view) {
        NotePageThumbnailAdapter adapter = this.adapter;
        int position = this.position;
        v6.n_2 pageCount = this.pageCount;
        v6.j_2.g(adapter, "this$0");
        v6.j_2.g(pageCount, "$pageCount");
        ItemClickListener itemClickListener = adapter.loader;
        if (itemClickListener != null) {
            v6.j_2.f(view, "it");
            // Fires before selectedPosition changes, so the adapter still holds the old page
            // during the callback.
            itemClickListener.onItemClick(view, position, pageCount.a);
        }
        adapter.selectedPosition = pageCount.a;
        // Full refresh, so the previously selected thumbnail also redraws.
        adapter.notifyDataSetChanged();
    }
}
