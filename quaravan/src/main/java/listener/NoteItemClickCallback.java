/*
 * Turns a tap on a search result row into the row's current position and hands that position to
 * the adapter's item listener.
 */
package listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quaravan.quaravan.ui.search.NoteSearchAdapter;

/** a tap on a search result row */
public final class NoteItemClickCallback implements View.OnClickListener {
    private final NoteSearchAdapter adapter;
    private final RecyclerView.ViewHolder holder;

    public NoteItemClickCallback(NoteSearchAdapter adapter, RecyclerView.ViewHolder holder, int which) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The position is looked up at tap time; a null position or a missing listener drops the
        // tap.
        Integer position = adapter.getValidPosition(holder);
        if (position != null && adapter.itemClickListener != null) adapter.itemClickListener.onItemClick(position);
    }
}
