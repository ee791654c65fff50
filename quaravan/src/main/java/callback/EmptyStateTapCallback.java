/*
 * A row tap goes through the adapter the callback was built for. The position is read from the
 * holder at click time. In a note list, the tap first closes any cached swipe menu and then goes
 * to the note adapter's onOpen. Any other adapter's tap goes to its generic item listener.
 */
package callback;

import android.view.View;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.quaravan.quaravan.base.BaseAdapter;
import com.quaravan.quaravan.ui.main.NoteFileAdapter;

import androidx.recyclerview.widget.RecyclerView;

/** a tap on a row: a note row opens it, another list's row goes to its adapter's item listener */
public final class EmptyStateTapCallback implements View.OnClickListener {
    private final BaseAdapter<?, ?> adapter;
    private final RecyclerView.ViewHolder holder;

    public EmptyStateTapCallback(BaseAdapter<?, ?> adapter, RecyclerView.ViewHolder holder, int which) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        Integer position = adapter.getValidPosition(holder);
        // The note adapter is checked first, so a NoteFileAdapter tap never reaches
        // itemClickListener.
        if (adapter instanceof NoteFileAdapter) {
            NoteFileAdapter noteFileAdapter = (NoteFileAdapter) adapter;
            // The cached swipe menu is closed even when the position is null.
            if (SwipeMenuLayout.getViewCache() != null) SwipeMenuLayout.getViewCache().quickClose();
            if (position != null && noteFileAdapter.listener != null) noteFileAdapter.listener.onOpen(position);
        } else if (position != null && adapter.itemClickListener != null) {
            adapter.itemClickListener.onItemClick(position);
        }
    }
}
