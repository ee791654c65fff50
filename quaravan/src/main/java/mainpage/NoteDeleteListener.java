/*
 * Handles the delete button of a recycled note row. It reads the holder's position at click time,
 * closes any open swipe menu, and passes the position to the adapter listener's onDelete.
 */
package mainpage;

import android.view.View;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.quaravan.quaravan.ui.main.NoteFileAdapter;

import androidx.recyclerview.widget.RecyclerView;

/** the delete icon of a recycled note row */
public final class NoteDeleteListener implements View.OnClickListener {
    private final NoteFileAdapter adapter;
    private final RecyclerView.ViewHolder holder;

    public NoteDeleteListener(NoteFileAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        Integer position = adapter.getValidPosition(holder);
        if (SwipeMenuLayout.getViewCache() != null) SwipeMenuLayout.getViewCache().quickClose();
        // Without a valid position or a listener nothing is deleted, but the menu has already been
        // closed.
        if (position != null && adapter.listener != null) adapter.listener.onDelete(position);
    }
}
