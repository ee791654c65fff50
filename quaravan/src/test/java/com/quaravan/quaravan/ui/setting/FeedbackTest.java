/*
 * Drives the feedback screen through the app's own navigation (home, settings, the contact dialog)
 * and checks what the test server receives. One test attaches a picture served by a local content
 * provider, submits text and an e-mail contact, then compares the fields, the file type and the
 * file bytes the server stored. The other test enters a contact that is no e-mail and expects a
 * toast and no new server entry. The size of server.feedbacks is read before each submit, so only
 * the entry that submit adds is inspected.
 */
package com.quaravan.quaravan.ui.setting;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;

import com.milevio.norberen.R;
import com.quaravan.quaravan.ServerTestBase;
import com.quaravan.quaravan.ui.main.MainActivity;
import com.quaravan.server.QuaraVanServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;

public class FeedbackTest extends ServerTestBase {
    /**
     * These are the bytes the resolver hands out for the picture URI. The server must receive
     * exactly these, compared with assertArrayEquals.
     */
    private static final byte[] PICTURE = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 1, 2, 3};

    /** a gallery app's provider: its items are PNG pictures (their bytes are registered with the resolver) */
    public static final class Gallery extends ContentProvider {
        /**
         * Returning true reports the provider as loaded, so Robolectric can install it under its
         * authority.
         */
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            // Gives one fixed type for every URI. The test expects the server's first file type to
            // equal it.
            return "image/png";
        }

        @Override
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            // The remaining operations answer with null or zero. The picture's bytes come from the
            // stream registered on the shadow resolver, not from a query.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String s, String[] a) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues v, String s, String[] a) {
            return 0;
        }
    }

    /** settings → contact us → feedback, as the app gets there */
    private FeedbackActivity openFeedback() {
        MainActivity home = startHome();
        click(home.getBinding().ivSetting);
        // Builds the settings screen from the intent that the tap on the settings icon started,
        // then idles so its setup work runs.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, started(home, SettingActivity.class)).setup().get();
        idle();
        click(settings.getBinding().contactUsLayout);
        // The contact-us tap shows a dialog, and its feedback entry is that latest dialog's
        // tvFeedback view.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvFeedback));
        Intent intent = started(settings, FeedbackActivity.class);
        // Fails here if the dialog's entry did not start FeedbackActivity.
        assertNotNull(intent);
        FeedbackActivity page = Robolectric.buildActivity(FeedbackActivity.class, intent).setup().get();
        idle();
        return page;
    }

    @Test
    public void feedbackWithAPictureReachesTheServer() {
        // The provider is installed before the picture is picked, so the content URI's authority
        // resolves to Gallery.
        Robolectric.setupContentProvider(Gallery.class, "gallery.example");
        Uri picture = Uri.parse("content://gallery.example/1");
        FeedbackActivity page = openFeedback();
        // Registered on the page's own resolver after the page exists. Each open gets a fresh
        // stream over PICTURE.
        shadowOf(page.getContentResolver()).registerInputStreamSupplier(picture, () -> new ByteArrayInputStream(PICTURE));
        // Both media read permissions are held before the image slot is tapped. The test expects
        // that tap to start the picker intent directly.
        shadowOf(page.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        click(page.getBinding().imageLayout1);
        Intent pick = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // Answers the picker with RESULT_OK and the picture URI as data, the way a gallery app
        // returns a choice.
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
        idle();
        // The counter reads one attached picture out of the three the screen shows as its maximum,
        // and the first slot gains its delete button.
        assertEquals("1/3", page.getBinding().tvImageCount.getText().toString());
        assertEquals(View.VISIBLE, page.getBinding().ivDeleteImage1.getVisibility());

        page.getBinding().etContent.setText("The export button does nothing");
        page.getBinding().etContactInformation.setText("ann@mail.example");
        // Remembers the count, because earlier tests against the same server may already have
        // stored feedback.
        int before = server.feedbacks.size();
        click(page.getBinding().tvSubmit);
        // The upload completes asynchronously, so the test waits until the server holds one more
        // entry.
        waitFor(() -> server.feedbacks.size() > before);
        QuaraVanServer.Feedback received = server.feedbacks.get(before);
        assertEquals("The export button does nothing", received.body.get("content").getAsString());
        // The text is sent under the key content and the contact under connection.
        assertEquals("ann@mail.example", received.body.get("connection").getAsString());
        assertEquals("image/png", received.fileTypes.get(0));
        assertArrayEquals(PICTURE, received.files.get(0));
        // The page finishes after a successful submit, and the thank-you toast is checked only
        // after that.
        waitFor(page::isFinishing);
        assertEquals("Thank you for your feedback", lastToast());
    }

    @Test
    public void aContactThatIsNoEmailIsRefused() {
        FeedbackActivity page = openFeedback();
        page.getBinding().etContent.setText("Crash on start");
        // "ann at mail" has no @ sign. The test expects it to fail the e-mail check with a toast
        // and send nothing.
        page.getBinding().etContactInformation.setText("ann at mail");
        int received = server.feedbacks.size();
        click(page.getBinding().tvSubmit);
        assertEquals("Please enter a valid e-mail address", lastToast());
        // Runs any posted work first, so a request that had been made would show up in the count.
        idle();
        assertEquals(received, server.feedbacks.size());
    }
}
