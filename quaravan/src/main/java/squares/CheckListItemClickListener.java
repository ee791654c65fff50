/*
 * Forwards a tap on a drop-down option to the adapter's item listener, using the holder's position
 * at tap time. When getValidPosition gives null, or no listener is set, the tap is dropped. The
 * constructor's which argument is not kept.
 */
package squares;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quaravan.quaravan.ui.square.AiSquareParamsCheckListAdapter;

/**
 * A tap on an option of the drop-down list goes to the list's item listener.
 */
public final class CheckListItemClickListener implements View.OnClickListener {
    private final AiSquareParamsCheckListAdapter adapter;
    private final RecyclerView.ViewHolder holder;

    public CheckListItemClickListener(AiSquareParamsCheckListAdapter adapter, RecyclerView.ViewHolder holder, int which) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        Integer position = adapter.getValidPosition(holder);
        if (position != null && adapter.itemClickListener != null) adapter.itemClickListener.onItemClick(position);
    }
}
