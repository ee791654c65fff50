/*
 * Touch listener on a main-screen view. On each ACTION_DOWN that passes the permission check, it
 * bumps the activity's tap counter, schedules a TouchHoldRunnable after delayMillis to act on the
 * count, and closes any opened item in the left list.
 */
package app.listener;

import android.view.MotionEvent;
import android.view.View;

import com.milevio.norberen.activity.MainActivity;
import com.milevio.norberen.databinding.LayoutMainLeftBinding;

import kotlin.jvm.internal.Intrinsics;

public final class MainTouchListener implements View.OnTouchListener {
    public final MainActivity activity;

    public MainTouchListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        MainActivity mainActivity = this.activity;
        int i = MainActivity.defaultIndex;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        // Count taps; the delayed runnable tells a single tap from a double tap
        if (motionEvent.getAction() == 0 && mainActivity.checkPermissions(mainActivity.getPermissions(), true)) {
            mainActivity.pendingCount++;
            mainActivity.handler.postDelayed(new TouchHoldRunnable(mainActivity), mainActivity.delayMillis);
            LayoutMainLeftBinding layoutMainLeftBinding = mainActivity.leftBinding;
            if (layoutMainLeftBinding != null) {
                layoutMainLeftBinding.recyclerList.closeOpenedItem();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("leftBinding");
                throw null;
            }
        }
        // Returning false leaves the event unconsumed, so the view still gets its own touch
        // handling.
        return false;
    }
}
