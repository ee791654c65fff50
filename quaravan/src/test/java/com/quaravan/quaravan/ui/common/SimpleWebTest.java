/*
 * Checks that the web screen, started through its launcher from a bare activity, shows the given
 * title in its header and loads the given address into its WebView.
 */
package com.quaravan.quaravan.ui.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SimpleWebTest {
    @Test
    public void showsThePageUnderItsTitle() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        SimpleWebActivity.launcher.start(from, "https://example.org/tutorial", "Tutorial");
        // Robolectric only records the started intent, so it is taken back here and used to build
        // the web screen.
        Intent intent = shadowOf(from).getNextStartedActivity();

        SimpleWebActivity web = Robolectric.buildActivity(SimpleWebActivity.class, intent).setup().get();
        assertEquals("Tutorial", web.getBinding().title.getText().toString());
        assertEquals("https://example.org/tutorial", shadowOf(web.webView).getLastLoadedUrl());
    }
}
