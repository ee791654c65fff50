/*
 * Forwards a tap on the draw entry to the adapter's item listener, using the position that
 * getValidPosition resolves for the holder at tap time. A null position or a missing listener
 * means the tap does nothing.
 */
package squares;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quaravan.quaravan.ui.square.AiSquareDrawAdapter;

/**
 * A tap on the draw entry goes to the adapter's item listener.
 */
public final class DrawClickHandler implements View.OnClickListener {
    private final AiSquareDrawAdapter adapter;
    private final RecyclerView.ViewHolder holder;

    public DrawClickHandler(AiSquareDrawAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        Integer position = adapter.getValidPosition(holder);
        if (position != null && adapter.itemClickListener != null) adapter.itemClickListener.onItemClick(position);
    }
}
