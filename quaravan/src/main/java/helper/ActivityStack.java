package helper;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The activities alive now, oldest first; kept by ActivityCallbacks.
 */
public final class ActivityStack {
    public static final List<Activity> activities = new ArrayList<>();
}
