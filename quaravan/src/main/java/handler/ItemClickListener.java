/*
 * Handles a tap on a folder row by closing any swipe menu still open and then reporting the row's
 * current adapter position to the adapter's listener.
 */
package handler;

import android.view.View;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.quaravan.quaravan.ui.main.NoteFileAdapter;

import androidx.recyclerview.widget.RecyclerView;

/** a tap on a folder row opens it */
public final class ItemClickListener implements View.OnClickListener {
    private final NoteFileAdapter adapter;
    private final RecyclerView.ViewHolder holder;

    public ItemClickListener(NoteFileAdapter adapter, RecyclerView.ViewHolder holder, int which) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The position is read when the row is tapped, not when it was bound; a null result ends
        // the tap without opening anything.
        Integer position = adapter.getValidPosition(holder);
        // The open menu is closed at once, before the folder opens.
        if (SwipeMenuLayout.getViewCache() != null) SwipeMenuLayout.getViewCache().quickClose();
        if (position != null && adapter.listener != null) adapter.listener.onOpen(position);
    }
}
