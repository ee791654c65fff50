/*
 * Tests the import screen when it is opened by ACTION_VIEW intents: text and zip files become
 * unclassified notes, and failed imports end in a toast. Each test first reloads the note store
 * and clears the activity stack, so notes and screens from earlier tests in the same JVM do not
 * change the counts or the routing.
 */
package com.quaravan.quaravan.ui.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.quaravan.quaravan.bean.NoteFileInfoBean;
import com.quaravan.quaravan.ui.main.LauncherActivity;
import com.quaravan.quaravan.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import data.NoteRepository;
import helper.ActivityStack;

@RunWith(RobolectricTestRunner.class)
public class ImportTest {
    /**
     * The shared repository that imports write to; the tests read the notes back from it.
     */
    private final NoteRepository store = NoteRepository.instance;

    /**
     * Builds the import screen and runs it up to resumed, for a file Uri with an explicit MIME
     * type, as another app's view request would.
     */
    private ImportActivity open(File file, String type) {
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(file), type);
        return Robolectric.buildActivity(ImportActivity.class, intent).setup().get();
    }

    @Test
    public void openedTextAndZipBecomeNotes() throws Exception {
        store.reload();
        ActivityStack.activities.clear();                 // screens of earlier tests in this JVM
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        File text = new File(dir, "todo.txt");
        Files.write(text.toPath(), "buy milk".getBytes(StandardCharsets.UTF_8));
        ImportActivity first = open(text, "text/plain");
        assertTrue(first.isFinishing());
        Intent next = shadowOf(first).getNextStartedActivity();   // nothing else open: via the launcher
        assertEquals(LauncherActivity.class.getName(), next.getComponent().getClassName());

        File zip = new File(dir, "note.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("text.md"));
            // The note text names its image by an assets/ path and the next entry supplies that
            // file, so the import must place the file in the note's assets folder.
            out.write("# Trip\n![](assets/map.png)".getBytes(StandardCharsets.UTF_8));
            out.putNextEntry(new ZipEntry("assets/map.png"));
            out.write(new byte[]{1, 2, 3});
        }
        open(zip, "application/zip");

        List<NoteFileInfoBean> notes = store.getUnclassifiedNotes();
        // The test expects the zip note at index 0 and the text note at 1, so the list puts the
        // later import first.
        assertEquals(2, notes.size());
        assertEquals("buy milk", store.readContent(notes.get(1).getId()));
        String trip = notes.get(0).getId();
        assertTrue(store.readContent(trip).startsWith("# Trip"));
        // The image must land inside the note's own folder, at the same relative path it had in
        // the zip.
        assertTrue(new File(store.getNoteDir(trip), "assets/map.png").exists());
    }

    @Test
    public void aZipWithoutNoteTextOrAnUnreadableTextIsTold() throws Exception {
        store.reload();
        ActivityStack.activities.clear();
        File zip = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pictures.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("assets/map.png"));
            out.write(new byte[]{1, 2, 3});
        }
        ImportActivity importer = open(zip, "application/zip");
        Intent launch = shadowOf(importer).getNextStartedActivity();       // nothing else open: the start
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class, launch).setup().get();
        // The importer's intent is followed through the launcher and the home screen before the
        // toast is checked, as a cold start would go.
        Robolectric.buildActivity(MainActivity.class, shadowOf(launcher).getNextStartedActivity()).setup();
        ShadowLooper.idleMainLooper();

        assertEquals("This file could not be imported", ShadowToast.getTextOfLatestToast());
        assertEquals(0, store.getUnclassifiedNotes().size());

        // Resetting clears the earlier toast, so the next assertion sees only the toast from the
        // second import.
        ShadowToast.reset();
        // gone.txt is never written, so the Uri points at a missing file.
        open(new File(RuntimeEnvironment.getApplication().getCacheDir(), "gone.txt"), "text/plain");   // a text that cannot be read
        ShadowLooper.idleMainLooper();
        assertEquals("This file could not be imported", ShadowToast.getTextOfLatestToast());   // told by the screen already open
        // Neither failed import may leave a partial note behind.
        assertEquals(0, store.getUnclassifiedNotes().size());
    }
}
