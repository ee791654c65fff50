package com.quaravan.quaravan.ui.main;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.milevio.norberen.R;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import data.NoteRepository;

/** starts the home screen on a fresh store and finds rows of its list by name */
@RunWith(RobolectricTestRunner.class)
public abstract class HomeTestBase {
    protected final NoteRepository store = NoteRepository.instance;

    @Before
    public void freshStore() {
        store.reload();
    }

    protected MainActivity startHome() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        idle();
        return home;
    }

    /** runs what is posted and lets the click debounce pass */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** taps a view the window shows: attached, visible and laid out with a size */
    protected static void click(View view) {
        assertTrue(view + " is not shown", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        view.performClick();
        idle();
    }

    /** click() for tests of other bases */
    public static void tap(View view) {
        click(view);
    }

    /** the list row whose name is the given text, null if none is shown */
    protected static View row(MainActivity home, String name) {
        ViewGroup list = home.getBinding().recyclerView;
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            TextView label = child.findViewById(R.id.tvName);
            if (label != null && name.contentEquals(label.getText())) return child;
        }
        return null;
    }
}
