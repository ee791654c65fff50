/*
 * Plays two phones of one account against one test server inside one process. The first phone
 * signs in, makes a folder with two notes and syncs. Its notes directory, preferences and user
 * object are then set aside, so the app starts as an empty second phone, which signs in, pulls
 * everything, edits one note and syncs. Putting the first phone's data back and refreshing must
 * bring that edit in. Screens are chained through the intents each one starts, and the waits let
 * real time pass as well as looper time.
 */
package com.quaravan.quaravan.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.milevio.norberen.R;
import com.quaravan.quaravan.App;
import com.quaravan.quaravan.bean.UserInfoResponse;
import com.quaravan.quaravan.ui.login.LoginActivity;
import com.quaravan.quaravan.ui.login.LoginPwdActivity;
import com.quaravan.quaravan.ui.note.EditorPage;
import com.quaravan.quaravan.ui.note.NoteActivity;
import com.quaravan.quaravan.ui.setting.SettingActivity;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;

import data.SyncManager;
import home.NewFolderDialog;
import user.UserInfoHolder;
import util.SpUtils;

/** two phones of one user: each is the app with its own data, one after the other, on one server */
@Config(shadows = EditorPage.RecordingWebView.class)
public class SyncTest extends AccountTestBase {
    /**
     * Holds the first phone's notes directory while the second phone runs; the rule deletes it
     * after the test.
     */
    @Rule
    public TemporaryFolder otherPhone = new TemporaryFolder();

    @Before
    public void annHasAnAccount() {
        // Each test starts with this account on the server, so sign-in can use its password.
        server.addAccount("ann@mail.example", "river2024x");
    }

    /**
     * Polls up to 200 times, each time sleeping 20 ms of real time and then running 50 ms of
     * main-looper time, so at most about 4 s real and 10 s simulated pass; the final assertion
     * fails the test if the condition never held.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * On each poll this drains every intent the screen has started so far, keeping the last one of
     * the wanted class and dropping the rest, then builds, sets up and returns that activity after
     * the looper has run.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) throws InterruptedException {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
                if (type.getName().equals(i.getComponent().getClassName())) found[0] = i;
            }
            return found[0] != null;
        });
        T screen = Robolectric.buildActivity(type, found[0]).setup().get();
        idle();
        return screen;
    }

    /** the home screen, signed in with the password through the settings */
    private MainActivity signedInHome() throws InterruptedException {
        MainActivity home = startHome();
        click(home.getBinding().ivSetting);
        SettingActivity settings = next(home, SettingActivity.class);
        click(settings.getBinding().accountLayout);
        LoginActivity login = next(settings, LoginActivity.class);
        // Switches to password sign-in and ticks the agreement box before pressing log in, which
        // must lead on to the password screen.
        click(login.getBinding().tvPwdLogin);
        login.getBinding().etEmail.setText("ann@mail.example");
        click(login.getBinding().civAgreement);
        click(login.getBinding().tvLogin);
        LoginPwdActivity password = next(login, LoginPwdActivity.class);
        password.getBinding().etPwd.setText("river2024x");
        click(password.getBinding().tvLogin);
        // Sign-in ends asynchronously, so the home screen is returned only once the holder reports
        // a login.
        waitFor(UserInfoHolder::isLogin);
        return home;
    }

    /** pulls the list down and waits for the sync to end */
    private static void refresh(MainActivity home) throws InterruptedException {
        home.getBinding().refreshLayout.autoRefresh(0);
        idle();
        // Boolean.FALSE.equals treats a still-null sync flag as not finished, and the layout state
        // must also be back to None, so the list is not mid-refresh when this returns.
        waitFor(() -> Boolean.FALSE.equals(SyncManager.syncLiveData.getValue())
                && home.getBinding().refreshLayout.getState() == RefreshState.None);
    }

    /** the editor of the note opened from the list (its page loaded) */
    private static EditorPage open(MainActivity home, View opener) throws InterruptedException {
        click(opener);
        NoteActivity note = next(home, NoteActivity.class);
        // Wraps the note's web view and sends the page's init call, after which the app's
        // setContent and other calls can be read from the page.
        EditorPage page = new EditorPage(note.getNoteView());
        page.ready();
        idle();
        return page;
    }

    private static void type(EditorPage page, String markdown) throws Exception {
        // A document change makes the app ask the page for its markdown; answering that
        // getMarkdown call with its callbackId hands the app the text as if the user had typed it.
        page.callNative("{\"action\":\"onDocumentChanged\"}");
        idle();
        page.answer(page.last("getMarkdown").getInt("callbackId"), new JSONObject().put("markdown", markdown).toString());
        idle();
    }

    /** the texts of the notes listed, each as its editor shows it, by the editors */
    private static Map<String, EditorPage> notes(MainActivity home) throws Exception {
        List<View> rows = new ArrayList<>();
        ViewGroup list = home.getBinding().recyclerView;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView label = list.getChildAt(i).findViewById(R.id.tvName);
            if (label != null && "Unnamed note".contentEquals(label.getText())) rows.add(list.getChildAt(i));
        }
        Map<String, EditorPage> notes = new HashMap<>();
        for (View row : rows) {
            // The row must be laid out and visible for the click on its content to reach it.
            assertTrue(row.isShown() && row.getHeight() > 0);
            EditorPage page = open(home, row.findViewById(R.id.layoutContent));
            // Keys are the content the app loaded into each editor, so two notes with the same
            // text would share one entry.
            notes.put(page.last("setContent").getJSONObject("data").getString("content"), page);
        }
        return notes;
    }

    @Test
    public void aFolderAndNotesGoToAFreshPhoneAndAChangeThereComesBack() throws Exception {
        MainActivity home = signedInHome();
        click(home.getBinding().btnBack);
        click(home.getBinding().ivNewFile);
        NewFolderDialog dialog = (NewFolderDialog) ShadowDialog.getLatestDialog();
        dialog.binding.etFolderName.setText("Trips");
        click(dialog.binding.tvSure);
        click(row(home, "Trips").findViewById(R.id.layoutContent));
        // Both notes are created inside Trips, because the folder was opened first.
        type(open(home, home.getBinding().ivNewFile), "Rome: the Forum");
        type(open(home, home.getBinding().ivNewFile), "Oslo: the fjord");
        refresh(home);

        // the other phone: the app's data is its own, the server the same
        Context context = App.getContext();
        File notes = new File(context.getFilesDir(), "notes");
        File firstNotes = new File(otherPhone.getRoot(), "notes");
        // Moving rather than copying leaves no notes directory behind, so the app starts with an
        // empty store after the reload.
        Files.move(notes.toPath(), firstNotes.toPath());
        SharedPreferences prefs = context.getSharedPreferences("quaravan_sp", Context.MODE_PRIVATE);
        // A copy of all preferences is kept so that the first phone's settings and session can be
        // written back later.
        Map<String, ?> firstPrefs = new HashMap<>(prefs.getAll());
        prefs.edit().clear().commit();
        UserInfoResponse firstUser = UserInfoHolder.userInfoLiveData.getValue();
        UserInfoHolder.userInfoLiveData.setValue(null);
        store.reload();
        // The server address is written again after the clear, so the second phone's sign-in goes
        // to the same server.
        SpUtils.putString("API_BASE_URL", server.baseUrl());

        MainActivity other = signedInHome();
        click(other.getBinding().btnBack);
        assertNull(row(other, "Trips"));
        refresh(other);
        click(row(other, "Trips").findViewById(R.id.layoutContent));
        Map<String, EditorPage> texts = notes(other);
        assertEquals(new HashSet<>(List.of("Rome: the Forum", "Oslo: the fjord")), texts.keySet());
        type(texts.get("Rome: the Forum"), "Rome: the Forum and the Pantheon");
        refresh(other);

        // back to the first phone, which pulls the change in
        Files.walk(notes.toPath()).map(java.nio.file.Path::toFile).sorted((a, b) -> b.getPath().length() - a.getPath().length())
                .forEach(File::delete);
        Files.move(firstNotes.toPath(), notes.toPath());
        prefs.edit().clear().commit();
        // Writes every saved entry back through SpUtils and restores the user object, so the first
        // phone is signed in again without a login.
        firstPrefs.forEach(SpUtils::put);
        UserInfoHolder.userInfoLiveData.setValue(firstUser);
        store.reload();

        MainActivity first = startHome();
        click(first.getBinding().btnBack);
        click(row(first, "Trips").findViewById(R.id.layoutContent));
        Set<String> before = notes(first).keySet();
        // Before refreshing, the first phone still shows the texts it synced itself.
        assertEquals(new HashSet<>(List.of("Rome: the Forum", "Oslo: the fjord")), before);
        refresh(first);
        assertNotNull(row(first, "Unnamed note"));
        // After the refresh the edited text has replaced the old one, and the untouched note is
        // unchanged.
        assertEquals(new HashSet<>(List.of("Rome: the Forum and the Pantheon", "Oslo: the fjord")), notes(first).keySet());
    }
}
