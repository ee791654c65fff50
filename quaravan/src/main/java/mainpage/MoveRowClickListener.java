/*
 * Forwards a tap on a row of the move screen to the adapter's itemClickListener, using the
 * holder's position at the moment of the tap.
 */
package mainpage;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quaravan.quaravan.ui.main.NoteFileMoveAdapter;

/** a tap on a row of the move screen */
public final class MoveRowClickListener implements View.OnClickListener {
    private final NoteFileMoveAdapter adapter;
    private final RecyclerView.ViewHolder holder;

    public MoveRowClickListener(NoteFileMoveAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        Integer position = adapter.getValidPosition(holder);
        // A null position or a missing item listener makes the tap do nothing. These rows have no
        // swipe menu to close.
        if (position != null && adapter.itemClickListener != null) adapter.itemClickListener.onItemClick(position);
    }
}
