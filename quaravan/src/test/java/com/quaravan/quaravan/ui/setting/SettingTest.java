/*
 * Covers the settings screen opened from home. The tests check the text-size popup and its effect
 * on a new note's editor zoom, and the agreement and privacy rows that open the web screen with
 * URLs taken from App.config. They also check account rows that appear only when the config turns
 * sign-in on, the signed-in user's id and its copy to the clipboard, and the contact dialog. Tests
 * set static state (App.config and the user info LiveData) before opening settings, and noConfig
 * clears both after every test so neither carries into the next.
 */
package com.quaravan.quaravan.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.milevio.norberen.R;
import com.quaravan.quaravan.App;
import com.quaravan.quaravan.bean.ConfigResponse;
import com.quaravan.quaravan.bean.UserInfoResponse;
import com.quaravan.quaravan.ui.common.SimpleWebActivity;
import com.quaravan.quaravan.ui.main.HomeTestBase;
import com.quaravan.quaravan.ui.main.MainActivity;
import com.quaravan.quaravan.ui.note.EditorPage;
import com.quaravan.quaravan.ui.note.NoteActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import user.UserInfoHolder;

/**
 * RecordingWebView shadows the editor's web view, so EditorPage can report the last setZoom
 * message sent to it.
 */
@Config(shadows = EditorPage.RecordingWebView.class)
public class SettingTest extends HomeTestBase {

    @After
    public void noConfig() {
        // Both values are static and outlive a test. Resetting them returns later tests to no
        // config and no signed-in user.
        App.config = null;
        UserInfoHolder.userInfoLiveData.setValue(null);
    }

    private static Intent started(Activity from, String className) {
        // Drains every started intent and keeps the last one for className, so an older launch
        // from the same activity cannot mask a new one. It fails through assertNotNull when none
        // matches.
        Intent found = null;
        for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
            if (className.equals(i.getComponent().getClassName())) found = i;
        }
        assertNotNull(found);
        return found;
    }

    private SettingActivity openSettings() {
        MainActivity home = startHome();
        click(home.getBinding().ivSetting);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class,
                started(home, SettingActivity.class.getName())).setup().get();
        // Lets the settings screen's posted setup work run before its views are read.
        idle();
        return settings;
    }

    private static void useConfig(String json) {
        // Only the given JSON is parsed into ConfigResponse, and fields absent from it stay at
        // Gson's defaults.
        App.config = new Gson().fromJson(json, ConfigResponse.class);
    }

    @Test
    public void largeTextIsStoredShownAndZoomsTheEditor() throws Exception {
        SettingActivity settings = openSettings();
        // "Small" is the label before any choice is made in this test.
        assertEquals("Small", settings.getBinding().textSizeText.getText().toString());
        click(settings.getBinding().textSizeLayout);
        // The size choices sit in a popup window, reached as the application's latest popup.
        PopupWindow popup = shadowOf(settings.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        click(popup.getContentView().findViewById(R.id.ctvLarge));
        assertEquals("Large", settings.getBinding().textSizeText.getText().toString());

        // A fresh home screen and a new note show whether the stored size reaches an editor
        // created afterwards.
        MainActivity home = startHome();
        click(home.getBinding().ivNewFile);
        NoteActivity note = Robolectric.buildActivity(NoteActivity.class,
                started(home, NoteActivity.class.getName())).setup().get();
        // EditorPage wraps the note's view. ready() is called between idles, after which a setZoom
        // message is expected.
        EditorPage page = new EditorPage(note.getNoteView());
        idle();
        page.ready();
        idle();
        // The Large setting is expected to produce a zoom of 1.15, compared within 0.001.
        assertEquals(1.15, page.last("setZoom").getJSONObject("data").getDouble("zoom"), 0.001);
    }

    @Test
    public void agreementAndPrivacyOpenInTheWebScreen() {
        // Both the en and cn URLs are present, and the assertions below expect the en ones with
        // English titles.
        useConfig("{\"data\":{\"otherInfo\":{\"enTermsURL\":\"https://q.example/terms\",\"cnTermsURL\":\"https://q.example/cn/terms\","
                + "\"enPrivacyURL\":\"https://q.example/privacy\",\"cnPrivacyURL\":\"https://q.example/cn/privacy\"}}}");
        SettingActivity settings = openSettings();
        click(settings.getBinding().agreementLayout);
        Intent agreement = started(settings, SimpleWebActivity.class.getName());
        assertEquals("https://q.example/terms", agreement.getStringExtra("url"));
        assertEquals("User agreement", agreement.getStringExtra("title"));
        click(settings.getBinding().privacyLayout);
        Intent privacy = started(settings, SimpleWebActivity.class.getName());
        assertEquals("https://q.example/privacy", privacy.getStringExtra("url"));
        assertEquals("Privacy policy", privacy.getStringExtra("title"));
    }

    @Test
    public void accountRowsShowWhenSignInIsOpenAndLeadToSignIn() {
        SettingActivity closed = openSettings();
        // With no config, the account row is GONE.
        assertEquals(View.GONE, closed.getBinding().accountLayout.getVisibility());

        // A config with only is_open_login set to true is enough to show the row.
        useConfig("{\"data\":{\"otherInfo\":{\"is_open_login\":true}}}");
        SettingActivity settings = openSettings();
        assertEquals(View.VISIBLE, settings.getBinding().accountLayout.getVisibility());
        click(settings.getBinding().accountLayout);
        // The sign-in screen is named by a string. started() fails if no intent for that class was
        // launched.
        started(settings, "com.quaravan.quaravan.ui.login.LoginActivity");
    }

    @Test
    public void signedInUserIdIsShownAndCopied() {
        // userId 4711 is expected back as the text "4711", and the email fills the account row.
        UserInfoHolder.userInfoLiveData.setValue(new Gson().fromJson("{\"statusCode\":200,\"data\":{\"userId\":4711,\"logined\":true,"
                + "\"email\":\"ann@mail.example\",\"passwordSet\":true,\"vipInfo\":{\"isVip\":false,\"isPermanentVip\":false}}}",
                UserInfoResponse.class));
        SettingActivity settings = openSettings();
        assertEquals("4711", settings.getBinding().idText.getText().toString());
        assertEquals("ann@mail.example", settings.getBinding().accountText.getText().toString());
        click(settings.getBinding().idLayout);
        ClipboardManager clipboard = (ClipboardManager) settings.getSystemService(Context.CLIPBOARD_SERVICE);
        // Tapping the id row puts the id on the clipboard as the first item's text.
        assertEquals("4711", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void contactUsShowsTheAddressAndLeadsToFeedback() {
        SettingActivity settings = openSettings();
        click(settings.getBinding().contactUsLayout);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView email = dialog.findViewById(R.id.tvEmail);
        // The dialog's tvEmail must show exactly the support address.
        assertEquals("support@quaravan.example", email.getText().toString());
        click(dialog.findViewById(R.id.tvFeedback));
        // The dialog's feedback entry must start FeedbackActivity, which started() asserts.
        started(settings, "com.quaravan.quaravan.ui.setting.FeedbackActivity");
    }
}
