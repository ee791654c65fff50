/*
 * Toggles a thumbnail page's bookmark: it reports the flipped state to the adapter's bookmark
 * listener, writes that state into the row's data map, then rebinds every row.
 */
package app.ui.adapter;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import com.milevio.norberen.adapter.NotePageThumbnailAdapter;

import java.util.Map;

public final class BookmarkClickListener implements View.OnClickListener {

    public final NotePageThumbnailAdapter adapter;

    /**
     * Shared mutable holder, so the page number is read at click time, not when the listener was
     * built.
     */
    public final Ref.IntRef pageCount;

    public final boolean bookmarked;

    public final Map data;

    public BookmarkClickListener(NotePageThumbnailAdapter adapter, Ref.IntRef pageCount, boolean bookmarked, Map data) {
        this.adapter = adapter;
        this.pageCount = pageCount;
        this.bookmarked = bookmarked;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        NotePageThumbnailAdapter adapter = this.adapter;
        Ref.IntRef pageCount = this.pageCount;
        boolean bookmarked = this.bookmarked;
        Map map = this.data;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(pageCount, "$pageCount");
        Intrinsics.checkNotNullParameter(map, "$data");
        NotePageThumbnailAdapter.OnBookmarkClickListener pageActionListener = adapter.onBookmarkClickListener;
        if (pageActionListener != null) {
            // For example, with bookmarked false the callback receives (page, true); with no
            // listener set, only the map and the display change.
            pageActionListener.onBookmarkClick(pageCount.element, !bookmarked);
        }
        // Written after the callback so the rebind below draws the new state; the bookmarked field
        // itself stays fixed on this instance.
        map.put("bookmark", Boolean.valueOf(!bookmarked));
        adapter.notifyDataSetChanged();
    }
}
