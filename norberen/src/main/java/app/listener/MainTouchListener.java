package app.listener;

import android.view.MotionEvent;
import android.view.View;

import com.milevio.norberen.activity.MainActivity;
import com.milevio.norberen.databinding.LayoutMainLeftBinding;

import reflection.support.Intrinsics;

public final class MainTouchListener implements View.OnTouchListener {
    public final MainActivity activity;

    public MainTouchListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        MainActivity mainActivity = this.activity;
        int i = MainActivity.defaultIndex;
        Intrinsics.g(mainActivity, "this$0");
        // Count taps; the delayed runnable tells a single tap from a double tap
        if (motionEvent.getAction() == 0 && mainActivity.checkPermissions(mainActivity.getPermissions(), true)) {
            mainActivity.pendingCount++;
            mainActivity.handler2.postDelayed(new TouchHoldRunnable(mainActivity), mainActivity.delayMillis);
            LayoutMainLeftBinding layoutMainLeftBinding = mainActivity.leftBinding;
            if (layoutMainLeftBinding != null) {
                layoutMainLeftBinding.recyclerList.reset();
            } else {
                Intrinsics.p("leftBinding");
                throw null;
            }
        }
        return false;
    }
}
