/*
 * Watches the subscriber flag for the home screen.
 */
package home;

import android.view.View;

import com.quaravan.quaravan.ui.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A subscriber loses the tutorial banner (as at start).
 */
public final class VipObserver extends Lambda<Unit> implements Function1<Boolean, Unit> {
    private final MainActivity activity;

    public VipObserver(MainActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(Boolean vip) {
        // Only true acts; false or null leaves the banner as it is, so losing a subscription does
        // not bring it back.
        if (Boolean.TRUE.equals(vip)) {
            // INVISIBLE keeps the banner's space in the layout, unlike GONE.
            activity.getBinding().layoutTutorial.setVisibility(View.INVISIBLE);
        }
        return Unit.INSTANCE;
    }
}
