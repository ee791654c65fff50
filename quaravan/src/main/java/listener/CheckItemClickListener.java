/*
 * Each instance belongs to one option of one button group. A click walks the group, marks only
 * that option checked and asks the adapter to redraw the row.
 */
package listener;

import android.view.View;

import com.quaravan.quaravan.bean.AiSquareParamsBean;
import com.quaravan.quaravan.ui.square.AiSquareParamsAdapter;

/**
 * A tap on one option of a button group checks it alone (one answer per group).
 */
public final class CheckItemClickListener implements View.OnClickListener {
    private final AiSquareParamsBean.Buttons buttons;
    private final AiSquareParamsAdapter adapter;
    private final AiSquareParamsAdapter.ButtonsViewHolder holder;
    private final AiSquareParamsBean.CheckData data;

    public CheckItemClickListener(AiSquareParamsBean.Buttons buttons, AiSquareParamsAdapter adapter,
                                  AiSquareParamsAdapter.ButtonsViewHolder holder, AiSquareParamsBean.CheckData data) {
        this.buttons = buttons;
        this.adapter = adapter;
        this.holder = holder;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        // Compares by reference, so two options with equal contents are still told apart; a group
        // of three ends with exactly one option true.
        for (AiSquareParamsBean.CheckData option : buttons.getData()) {
            option.setChecked(option == data);
        }
        // Passes the holder so the adapter can repaint that row's buttons from the new flags.
        adapter.updateCheckStates(holder);
    }
}
