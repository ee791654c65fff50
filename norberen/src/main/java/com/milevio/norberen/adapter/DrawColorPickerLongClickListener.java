package com.milevio.norberen.adapter;

import android.content.Context;
import android.os.Vibrator;
import android.view.View;

/**
 * 颜色长按监听器
 */
public class DrawColorPickerLongClickListener implements View.OnLongClickListener {

    public final DrawColorPickerAdapter adapter;

    public DrawColorPickerLongClickListener(DrawColorPickerAdapter a) {
        this.adapter = a;
    }

    @Override
    public boolean onLongClick(View view) {
        // The full rebind shows the delete button on every row.
        adapter.deleteMode = true;
        adapter.notifyDataSetChanged();

        Vibrator vibrator =(Vibrator) adapter.context.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(100);
        // Returning true consumes the long press, so no click follows when the finger lifts.
        return true;
    }
}
