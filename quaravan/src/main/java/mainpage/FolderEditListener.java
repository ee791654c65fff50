/*
 * Handles the edit button of a folder row. It looks up the holder's position at click time, closes
 * any open swipe menu, then asks the adapter's listener to rename the item at that position.
 */
package mainpage;

import android.view.View;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.quaravan.quaravan.ui.main.NoteFileAdapter;

import androidx.recyclerview.widget.RecyclerView;

/** the edit icon of a folder row: rename */
public final class FolderEditListener implements View.OnClickListener {
    private final NoteFileAdapter adapter;
    private final RecyclerView.ViewHolder holder;

    public FolderEditListener(NoteFileAdapter adapter, RecyclerView.ViewHolder holder, int which) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        Integer position = adapter.getValidPosition(holder);
        if (SwipeMenuLayout.getViewCache() != null) SwipeMenuLayout.getViewCache().quickClose();
        // The swipe menu has already closed even when the position is null or no listener is set;
        // in those cases no rename is requested.
        if (position != null && adapter.listener != null) adapter.listener.onRename(position);
    }
}
