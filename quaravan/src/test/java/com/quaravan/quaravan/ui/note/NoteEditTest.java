/*
 * Drives the note screen through the editor bridge that EditorPage plays: saving typed text and
 * reopening it, the format toolbar the keyboard brings, the more menu, a camera photo, and AI
 * actions on a selection answered by a local AI writer server. newNote starts home, taps new file,
 * builds the NoteActivity it started and sends the page's init call, handing the EditorPage back
 * through a one-element array. host gives the activity focus tracking and a keyboard that shrinks
 * the display, and touch taps the web view so the page asks for that keyboard. Replies to the app
 * go through answer, with the callbackId read from the app's last call of that action.
 */
package com.quaravan.quaravan.ui.note;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milevio.norberen.R;
import com.quaravan.quaravan.ui.common.CameraActivity;
import com.quaravan.quaravan.ui.main.HomeTestBase;
import com.quaravan.quaravan.ui.main.MainActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDisplay;

import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.size.Size;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import service.AiWriterServer;
import util.SpUtils;

/**
 * The recording shadow keeps every script the app runs in the editor's web view, which is where
 * EditorPage reads the app's calls from.
 */
@Config(shadows = EditorPage.RecordingWebView.class)
public class NoteEditTest extends HomeTestBase {

    /** the next screen the given one started, of the given class */
    private static Intent started(Activity from, Class<?> type) {
        // Drains all intents the screen started and keeps the last of the wanted class; intents of
        // other classes are consumed too, and the assertion fails if none matched.
        Intent found = null;
        for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
            if (type.getName().equals(i.getComponent().getClassName())) found = i;
        }
        assertNotNull(found);
        return found;
    }

    private static NoteActivity open(Intent intent) {
        ActivityController<NoteActivity> controller = Robolectric.buildActivity(NoteActivity.class, intent).setup();
        idle();
        return controller.get();
    }

    /**
     * The EditorPage goes back through the one-element array while the activity is the return
     * value.
     */
    private NoteActivity newNote(EditorPage[] page) {
        MainActivity home = startHome();
        click(home.getBinding().ivNewFile);
        NoteActivity note = open(started(home, NoteActivity.class));
        page[0] = new EditorPage(note.getNoteView());
        page[0].ready();
        idle();
        return note;
    }

    /**
     * Set only by aiOnSelection, and stopped after each test in which it was started.
     */
    private AiWriterServer aiServer;

    /** A new note, the AI writer stand-in as its AI service, and `selected` handed to its AI entry (on the toolbar the keyboard brings) as the editor's selection. */
    private NoteActivity aiOnSelection(String selected) throws Exception {
        // Port 0 lets the server take a free port; its base URL is then stored as the app's AI
        // address before the note is opened.
        aiServer = new AiWriterServer(0);
        aiServer.start();
        SpUtils.putString("AI_BASE_URL", aiServer.baseUrl());
        EditorPage[] page = new EditorPage[1];
        NoteActivity note = newNote(page);
        host(note);
        touch(note.getNoteView());                                     // the page asks for the keyboard
        click(note.findViewById(R.id.noteMenuView).findViewById(R.id.ivAi));   // the AI entry asks for the selection
        // The AI entry asks the page for its selection with getSelectedContent, and this answer
        // puts the given text there.
        page[0].answer(page[0].last("getSelectedContent").getInt("callbackId"),
                new JSONObject().put("selectedContent", selected).toString());
        idle();
        return note;
    }

    /** taps the action at index in the AI menu shown for a selection */
    private static void tapAiAction(View menu, int index) {
        RecyclerView actions = menu.findViewById(R.id.rvSelectedMenu);
        click(actions.getChildAt(index));
    }

    @After
    public void stopAiServer() {
        if (aiServer != null) aiServer.stop();
    }

    /**
     * What Robolectric's host lacks here: the activity's current focus follows the window's, and a
     * keyboard comes and goes as the app asks the input method, covering the lowest 300 px of the
     * window's visible frame (the window is laid out again).
     */
    private static void host(Activity activity) {
        // Copies each focus change in the view tree to the activity's current focus.
        activity.getWindow().getDecorView().getViewTreeObserver()
                .addOnGlobalFocusChangeListener((old, now) -> shadowOf(activity).setCurrentFocus(now));
        Display display = ShadowDisplay.getDefaultDisplay();
        int height = display.getHeight();
        // Each show or hide sets the display height to 300 px less, or back to the height read
        // once at the start, then lays the window out again, so repeated shows never shrink it
        // twice.
        shadowOf(activity.getSystemService(InputMethodManager.class)).setSoftInputVisibilityHandler(shown -> {
            shadowOf(display).setHeight(shown ? height - 300 : height);
            activity.getWindow().getDecorView().requestLayout();
        });
    }

    /** a finger taps the middle of a view the window shows */
    private static void touch(View view) {
        // Fails at once on a view that is not shown or has zero size; the down and up events are
        // 50 ms apart, at the view's centre in its own coordinates.
        assertTrue(view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        long time = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    @Test
    public void formatToolbarComesWithTheKeyboardAndATabOpensItsPanel() throws Exception {
        EditorPage[] page = new EditorPage[1];
        NoteActivity note = newNote(page);
        host(note);
        View menu = note.findViewById(R.id.noteMenuView);
        // There is no toolbar before the keyboard is up.
        assertFalse(menu.findViewById(R.id.layoutToolbar).isShown());

        touch(note.getNoteView());                              // the page asks for the keyboard
        // The keyboard request from the tap shrinks the display through host, and the toolbar
        // shows with it.
        assertTrue(menu.findViewById(R.id.layoutToolbar).isShown());
        click(menu.findViewById(R.id.civTabText));                // the text panel takes the keyboard's place
        click(menu.findViewById(R.id.ctvH1));
        // Choosing heading one is sent to the page as a clickToolbarItem call named h1.
        assertEquals("h1", page[0].last("clickToolbarItem").getJSONObject("data").getString("itemName"));
    }

    @Test
    public void moreMenuSharesMovesAndDeletesTheNote() throws Exception {
        EditorPage[] page = new EditorPage[1];
        NoteActivity note = newNote(page);
        // The popup's content view is taken once and reused for all three openings of the more
        // menu.
        View popup = note.getPopup().getContentView();
        click(note.findViewById(R.id.ivMore));
        click(popup.findViewById(R.id.layoutShare));
        // Sharing first asks the page for the markdown; the answer becomes the text of a send
        // intent wrapped in a chooser.
        page[0].answer(page[0].last("getMarkdown").getInt("callbackId"), "{\"markdown\":\"# Plans\"}");
        idle();
        Intent chooser = shadowOf(note).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("# Plans", send.getStringExtra(Intent.EXTRA_TEXT));

        click(note.findViewById(R.id.ivMore));
        click(popup.findViewById(R.id.layoutMove));
        // Moving starts the move screen with this note's id.
        assertEquals(note.getNoteId(), started(note, com.quaravan.quaravan.ui.main.NoteFileMoveActivity.class).getStringExtra("id"));

        click(note.findViewById(R.id.ivMore));
        click(popup.findViewById(R.id.layoutDelete));
        // Deleting recycles the note in the store and closes the editor.
        assertTrue(store.findFile(note.getNoteId()).isRecycled());
        assertTrue(note.isFinishing());
    }

    @Test
    public void newNoteIsTypedSavedAndReopened() throws Exception {
        EditorPage[] page = new EditorPage[1];
        NoteActivity note = newNote(page);
        // A new note is opened with empty content.
        assertEquals("", page[0].last("setContent").getJSONObject("data").getString("content"));

        page[0].callNative("{\"action\":\"onDocumentChanged\"}");          // the user typed
        idle();
        JSONObject ask = page[0].last("getMarkdown");
        // The markdown answer is saved as the note's content; the reply's \n escape becomes a real
        // line break.
        page[0].answer(ask.getInt("callbackId"), "{\"markdown\":\"# Plans\\nbuy milk\"}");
        idle();
        assertEquals("# Plans\nbuy milk", store.readContent(note.getNoteId()));

        note.finish();
        // Reloading reads the store from disk, so the reopened note must show what was written
        // there.
        store.reload();
        MainActivity home = startHome();
        // The note is listed under the unnamed label even with a heading in its text.
        click(row(home, "Unnamed note").findViewById(R.id.layoutContent));
        NoteActivity again = open(started(home, NoteActivity.class));
        EditorPage page2 = new EditorPage(again.getNoteView());
        page2.ready();
        idle();
        assertEquals("# Plans\nbuy milk", page2.last("setContent").getJSONObject("data").getString("content"));
    }

    @Test
    public void aiPolishOfTheSelectionIsStreamedIntoTheWritingPanel() throws Exception {
        View menu = aiOnSelection("hello   world. second part").findViewById(R.id.noteMenuView);
        assertEquals(View.VISIBLE, menu.findViewById(R.id.layoutSelected).getVisibility());
        tapAiAction(menu, 0);                                              // "Polish"

        TextView writing = menu.findViewById(R.id.tvWriting);
        String expected = "Hello world. Second part.";
        // Worked example: the writer turns "hello   world. second part" into "Hello world. Second
        // part." by collapsing spaces, capitalising each sentence and ending with a full stop; the
        // text arrives over time, so the wait polls until it is complete.
        waitFor(() -> expected.contentEquals(writing.getText()));
        assertEquals(expected, writing.getText().toString());
        assertEquals(View.VISIBLE, menu.findViewById(R.id.layoutWriting).getVisibility());
        // One AI answer counts as one use in the preferences.
        assertEquals(1, SpUtils.getInt("USAGE_TIMES", 0));
    }

    /**
     * Unlike the wait in SyncTest, this one does not assert: it polls up to 100 times, with 50 ms
     * of real time and 50 ms of looper time each, and the caller checks the result.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** the device's camera hands a JPEG to the camera view's listeners */
    @SuppressWarnings("unchecked")
    private static void deliverPicture(CameraView view, byte[] jpeg) throws Exception {
        // Builds a PictureResult through its non-public Stub and constructor by reflection, fills
        // in the JPEG bytes, format and a size, and calls onPictureTaken on each listener in the
        // view's private list, as the camera would.
        Constructor<PictureResult.Stub> stubConstructor = PictureResult.Stub.class.getDeclaredConstructor();
        stubConstructor.setAccessible(true);
        PictureResult.Stub stub = stubConstructor.newInstance();
        stub.data = jpeg;
        stub.format = PictureFormat.JPEG;
        stub.size = new Size(1, 1);
        Constructor<PictureResult> constructor = PictureResult.class.getDeclaredConstructor(PictureResult.Stub.class);
        constructor.setAccessible(true);
        PictureResult result = constructor.newInstance(stub);
        Field listeners = CameraView.class.getDeclaredField("mListeners");
        listeners.setAccessible(true);
        for (CameraListener listener : (List<CameraListener>) listeners.get(view)) listener.onPictureTaken(result);
    }

    @Test
    public void photoTakenWithTheCameraGoesIntoTheNote() throws Exception {
        EditorPage[] page = new EditorPage[1];
        NoteActivity note = newNote(page);
        host(note);
        touch(note.getNoteView());                                     // the keyboard brings the toolbar
        View menu = note.findViewById(R.id.noteMenuView);
        click(menu.findViewById(R.id.civTabImage));                    // the image panel takes the keyboard's place
        click(menu.findViewById(R.id.layoutCamera));
        Intent request = started(note, CameraActivity.class);
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, request).setup().get();

        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        // A 4 x 4 JPEG made with the JVM's ImageIO gives real image bytes to compare at the end.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(4, 4, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", out);
        byte[] jpeg = out.toByteArray();
        deliverPicture(camera.getBinding().cameraView, jpeg);
        // The camera screen sets photoFile only some time after the picture arrives, so the wait
        // polls for it before the result panel is checked.
        waitFor(() -> camera.photoFile != null);
        assertEquals(View.VISIBLE, camera.getBinding().layoutResult.getVisibility());
        click(camera.getBinding().tvConfirm);
        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        Intent photo = shadowOf(camera).getResultIntent();

        // The photo result is handed back to the note as the answer to the request the note
        // started.
        shadowOf(note).receiveResult(request, Activity.RESULT_OK, photo);
        JSONObject[] insert = new JSONObject[1];
        waitFor(() -> (insert[0] = page[0].last("insertImage")) != null);
        String src = insert[0].getJSONObject("data").getString("src");
        assertTrue(src.startsWith("assets/"));
        File stored = note.getAssetFile(src);
        assertTrue(stored.exists());
        // The image is inserted under an assets/ path, and the file at that path holds exactly the
        // bytes the camera delivered.
        assertArrayEquals(jpeg, Files.readAllBytes(stored.toPath()));
    }

    @Test
    public void toneChosenInTheSecondaryMenuGoesWithTheRequest() throws Exception {
        NoteActivity note = aiOnSelection("see you soon");
        View menu = note.findViewById(R.id.noteMenuView);
        tapAiAction(menu, 4);                                              // "Change tone"

        // The tone list is a separate screen started by the note; its result intent carries the
        // choice back.
        Intent request = started(note, NoteSecondaryMenuActivity.class);
        NoteSecondaryMenuActivity tones = Robolectric.buildActivity(NoteSecondaryMenuActivity.class, request).setup().get();
        idle();
        RecyclerView list = tones.findViewById(R.id.recyclerView);
        click(list.getChildAt(0));                                     // "Professional"
        assertTrue(tones.isFinishing());
        shadowOf(note).receiveResult(request, shadowOf(tones).getResultCode(), shadowOf(tones).getResultIntent());

        TextView writing = menu.findViewById(R.id.tvWriting);
        waitFor(() -> writing.getText().toString().startsWith("[专业的]"));
        // The writer's reply starts with the chosen tone's bracketed tag and then repeats the
        // selection.
        assertEquals("[专业的] see you soon", writing.getText().toString());
    }

    @Test
    public void ratingPromptFollowsAnAnswerAndFiveStarsOpenTheStore() throws Exception {
        // The test config turns scoring on with scoreBaseValue 1 and scoreMaxPopCount 3; with it,
        // the rating dialog follows the first AI answer and one showing is counted.
        com.quaravan.quaravan.App.config = new com.google.gson.Gson().fromJson("{\"data\":{\"otherInfo\":"
                + "{\"scoreSwitch\":true,\"scoreBaseValue\":1,\"scoreMaxPopCount\":3}}}", com.quaravan.quaravan.bean.ConfigResponse.class);
        try {
            NoteActivity note = aiOnSelection("a short note. more");
            tapAiAction(note.findViewById(R.id.noteMenuView), 3);          // "Make shorter"

            waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof dialog.GradeDialog);
            dialog.GradeDialog grade = (dialog.GradeDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
            assertEquals(1, SpUtils.getInt("SHOW_GRADE_TIMES", 0));
            click(grade.binding.star5Img);
            assertTrue(SpUtils.getBoolean("IS_GRADE", false));
            // Five stars marks the app as graded and starts a market-scheme intent from the
            // application.
            Intent store = shadowOf(note.getApplication()).getNextStartedActivity();
            assertEquals("market", store.getData().getScheme());
        } finally {
            // The shared config is cleared even when an assertion fails, so later tests do not see
            // it.
            com.quaravan.quaravan.App.config = null;
        }
    }
}
