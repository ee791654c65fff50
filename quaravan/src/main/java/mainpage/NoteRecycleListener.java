/*
 * Handles the recycle button of a note row. It closes any open swipe menu and reports the holder's
 * position at tap time to the adapter's listener through onDelete.
 */
package mainpage;

import android.view.View;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.quaravan.quaravan.ui.main.NoteFileAdapter;

import androidx.recyclerview.widget.RecyclerView;

/** the recycle icon of a note row */
public final class NoteRecycleListener implements View.OnClickListener {
    private final NoteFileAdapter adapter;
    private final RecyclerView.ViewHolder holder;

    public NoteRecycleListener(NoteFileAdapter adapter, RecyclerView.ViewHolder holder, int which) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        Integer position = adapter.getValidPosition(holder);
        if (SwipeMenuLayout.getViewCache() != null) SwipeMenuLayout.getViewCache().quickClose();
        // Uses the same onDelete callback as the delete button of recycled rows. A null position
        // or a missing listener skips it.
        if (position != null && adapter.listener != null) adapter.listener.onDelete(position);
    }
}
