package com.quaravan.quaravan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.quaravan.quaravan.ui.main.LauncherActivity;
import com.quaravan.quaravan.ui.main.MainActivity;
import com.quaravan.quaravan.ui.subscribe.SubscribeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** at the first start the home screen opens the subscription page by itself (no server here) */
@RunWith(RobolectricTestRunner.class)
public class AutoSubscribeTest {
    @Test
    public void theStartOpensTheSubscriptionPage() {
        MainActivity.autoSubscribeShown = false;       // a new process
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        MainActivity home = Robolectric.buildActivity(MainActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().get();

        Intent auto = shadowOf(home).getNextStartedActivity();
        assertEquals(SubscribeActivity.class.getName(), auto.getComponent().getClassName());
        assertTrue(auto.getBooleanExtra("isAutoOpen", false));
        SubscribeActivity page = Robolectric.buildActivity(SubscribeActivity.class, auto).setup().get();
        assertNotNull(page.findViewById(com.milevio.norberen.R.id.rvSubscribe));

        // once per process: the home screen made again does not open it again
        MainActivity again = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        assertEquals(null, shadowOf(again).getNextStartedActivity());
    }
}
