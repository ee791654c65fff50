/*
 * On a touch down that the private-space activity accepts for its current touch target, counts the
 * click, posts a TaskRunnable after the activity's click interval, and closes any opened item in
 * the side list.
 */
package app.listener;

import android.view.MotionEvent;
import android.view.View;

import com.milevio.norberen.activity.PrivateSpaceActivity;
import com.milevio.norberen.databinding.LayoutMainLeftBinding;

public final class PrivateSpaceTouchListener implements View.OnTouchListener {
    public final PrivateSpaceActivity activity;

    public PrivateSpaceTouchListener(PrivateSpaceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        PrivateSpaceActivity activity = this.activity;
        if (motionEvent.getAction() == 0 && activity.canHandle(activity.getTouchTarget(), true)) {
            activity.clickCount++;
            activity.handler.postDelayed(new TaskRunnable(activity, 0), activity.clickInterval);
            LayoutMainLeftBinding leftBinding = activity.leftBinding;
            leftBinding.recyclerList.closeOpenedItem();
        }
        // Returning false leaves the event unconsumed, so the touched view still handles it.
        return false;
    }
}
