/*
 * A click on a parameter row reaches the adapter's select listener as the row's position, and the
 * click is dropped when there is no position or no listener.
 */
package action;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quaravan.quaravan.ui.square.AiSquareParamsAdapter;

/**
 * A tap on a drop-down parameter asks the adapter's select listener to offer its options.
 */
public final class ItemClickListener implements View.OnClickListener {
    private final AiSquareParamsAdapter adapter;
    private final RecyclerView.ViewHolder holder;

    public ItemClickListener(AiSquareParamsAdapter adapter, RecyclerView.ViewHolder holder, int which) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The position comes from the holder at click time, not when the listener was made, so a
        // moved row reports where it is now.
        Integer position = adapter.getValidPosition(holder);
        if (position != null && adapter.getSelectListener() != null) adapter.getSelectListener().onItemSelected(position);
    }
}
