/*
 * Checks the app's start under Robolectric. The launcher must finish itself and start the home
 * screen. That home screen, built from the launcher's own intent, must show the unclassified
 * string as its title.
 */
package com.quaravan.quaravan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.quaravan.quaravan.ui.main.LauncherActivity;
import com.quaravan.quaravan.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/** the start: the launcher opens the home screen, which comes up on the unclassified notes */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void launcherOpensHome() {
        ActivityController<LauncherActivity> launcher = Robolectric.buildActivity(LauncherActivity.class).setup();
        assertTrue(launcher.get().isFinishing());
        Intent next = Shadows.shadowOf(launcher.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // Building the home screen from the captured intent gives it whatever extras the launcher
        // set, as a real start would.
        MainActivity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals(home.getString(com.milevio.norberen.R.string.unclassified), home.getBinding().tvTitle.getText().toString());
    }
}
