package app.ui.adapter;

import android.view.View;

import com.milevio.norberen.adapter.NotePageThumbnailAdapter;

import java.util.Map;

/**
 * Flips a page's bookmark: notifies the listener, then stores the new state in the row's map.
 */
public final class BookmarkClickListener implements View.OnClickListener {

    public final NotePageThumbnailAdapter adapter;

    public final v6.n_2 pageCount;

    public final boolean bookmarked;

    public final Map data;

    public BookmarkClickListener(NotePageThumbnailAdapter adapter, v6.n_2 pageCount, boolean bookmarked, Map data) {
        this.adapter = adapter;
        this.pageCount = pageCount;
        this.bookmarked = bookmarked;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        NotePageThumbnailAdapter adapter = this.adapter;
        v6.n_2 pageCount = this.pageCount;
        // Captured at bind time; each click sends its negation.
        boolean bookmarked = this.bookmarked;
        Map map = this.data;
        v6.j_2.g(adapter, "this$0");
        v6.j_2.g(pageCount, "$pageCount");
        v6.j_2.g(map, "$data");
        NotePageThumbnailAdapter.PageActionListener pageActionListener = adapter.pageListener;
        if (pageActionListener != null) {
            pageActionListener.onPageAction(pageCount.a, !bookmarked);
        }
        // Written into the row's map so the next bind shows the new state; for example, false
        // becomes true.
        map.put("bookmark", Boolean.valueOf(!bookmarked));
        adapter.notifyDataSetChanged();
    }
}
