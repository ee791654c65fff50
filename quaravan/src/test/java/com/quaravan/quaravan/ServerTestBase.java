package com.quaravan.quaravan;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.quaravan.quaravan.ui.main.MainActivity;
import com.quaravan.server.QuaraVanServer;

import org.junit.After;
import org.junit.Before;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import user.UserInfoHolder;
import util.SpUtils;

/**
 * Runs the server stand-in on a free port and points the app at it (the API_BASE_URL setting)
 * before the app starts; the app loads its config from it at start. Each test leaves a fresh guest.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTestBase {
    protected static QuaraVanServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new QuaraVanServer(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void pointAtServer() {
        SpUtils.putString("API_BASE_URL", server.baseUrl());
    }

    @After
    public void guestAgain() {
        PayTask.paid = false;
        UserInfoHolder.userInfoLiveData.setValue(null);
        App.config = null;
    }

    /** the home screen as the launcher opens it, once the config has arrived */
    protected MainActivity startHome() {
        // Robolectric may have started the app (and its config request) before the server was up
        if (App.config == null) App.loadConfig();
        waitFor(() -> App.config != null);
        MainActivity home = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        idle();
        return home;
    }

    /** the screen that the given one opened last (by class; the shadow hands out the latest first) */
    protected static Intent started(android.app.Activity from, Class<?> screen) {
        Intent found = null;
        for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
            if (found == null && screen.getName().equals(i.getComponent().getClassName())) found = i;
        }
        return found;
    }

    /** the last toast's text (the app's Toast or the utility library's, which shows its own view) */
    protected static String lastToast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null) return null;
        String text = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        if (text != null || toast.getView() == null) return text;
        android.widget.TextView message = toast.getView().findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /** taps a view the window shows: attached, visible and laid out with a size */
    protected static void click(View view) {
        assertTrue(view + " is not shown", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        view.performClick();
        idle();
    }

    /** runs the main thread (its clock included) until the condition holds, at most 20 s */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
