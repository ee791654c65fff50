package home;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

/**
 * A touch on the list outside the open row closes that row's swipe menu; the touch goes on.
 */
public final class TouchInterceptor implements View.OnTouchListener {
    public static final TouchInterceptor instance = new TouchInterceptor();

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        SwipeMenuLayout open = SwipeMenuLayout.getViewCache();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && open != null) open.smoothClose();
        return false;
    }
}
