/*
 * Handles the restore button of a recycled note row. It reads the holder's position when tapped,
 * closes any open swipe menu, and hands the position to the adapter listener's onRestore.
 */
package mainpage;

import android.view.View;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.quaravan.quaravan.ui.main.NoteFileAdapter;

import androidx.recyclerview.widget.RecyclerView;

/** the restore icon of a recycled note row */
public final class NoteRestoreListener implements View.OnClickListener {
    private final NoteFileAdapter adapter;
    private final RecyclerView.ViewHolder holder;

    public NoteRestoreListener(NoteFileAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        Integer position = adapter.getValidPosition(holder);
        if (SwipeMenuLayout.getViewCache() != null) SwipeMenuLayout.getViewCache().quickClose();
        // The menu closes first in every case. Restoring is requested only when both a position
        // and a listener exist.
        if (position != null && adapter.listener != null) adapter.listener.onRestore(position);
    }
}
