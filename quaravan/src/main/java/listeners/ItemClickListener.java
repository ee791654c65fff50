/*
 * Turns a tap on a scene of the square into that row's current adapter position.
 */
package listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quaravan.quaravan.ui.square.AiSquareAdapter;

/**
 * A tap on a scene of the square goes to the adapter's item listener.
 */
public final class ItemClickListener implements View.OnClickListener {
    private final AiSquareAdapter adapter;
    private final RecyclerView.ViewHolder holder;

    public ItemClickListener(AiSquareAdapter adapter, RecyclerView.ViewHolder holder, int which) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Looked up when tapped, not when bound; if the holder gives no valid position or no
        // listener is set, nothing happens.
        Integer position = adapter.getValidPosition(holder);
        if (position != null && adapter.itemClickListener != null) adapter.itemClickListener.onItemClick(position);
    }
}
