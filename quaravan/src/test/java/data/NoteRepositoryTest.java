/*
 * Checks NoteRepository's rules through its single instance, reloaded before each test. The tests
 * cover moving notes between a folder and the unclassified list, recycle expiry measured by
 * RECYCLE_KEEP_MILLIS, and restoring a note whose folder is recycled. They also cover deletion
 * that removes a note's content on disk but keeps the entries, still flagged deleted after a
 * reload.
 */
package data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** the store's rules: move, recycle expiry, restore, delete */
@RunWith(RobolectricTestRunner.class)
public class NoteRepositoryTest {
    /**
     * Shared instance, reloaded by fresh() before each test.
     */
    private final NoteRepository store = NoteRepository.instance;

    @Before
    public void fresh() {
        store.reload();
    }

    @Test
    public void moveBetweenFolderAndUnclassified() {
        String folder = store.createFolder("Work");
        String note = store.createNote("Plan", null);
        store.move(note, folder);
        assertEquals(folder, store.getParentId(note));
        // A note inside a folder no longer counts as unclassified.
        assertEquals(0, store.getUnclassifiedNotes().size());
        store.move(note, null);
        assertNull(store.getParentId(note));
        // Moving the note out leaves the folder with no children.
        assertEquals(0, store.getChildCount(folder));
        store.move(folder, note);                          // folders stay at the top level
        assertNull(store.getParentId(folder));
    }

    @Test
    public void recycledNotesExpireAfter30Days() {
        String note = store.createNote("Old", null);
        store.recycle(note);
        // The recycle time is stored as a string of epoch milliseconds.
        long recycled = Long.parseLong(store.findFile(note).getRecycleTime());
        // The expiry is the recycle time plus RECYCLE_KEEP_MILLIS.
        assertEquals(recycled + NoteRepository.RECYCLE_KEEP_MILLIS, (long) store.getRecycleExpireTime(note));
        store.deleteExpired();
        // A note recycled just now is not yet expired, so deleteExpired leaves it.
        assertFalse(store.findFile(note).isDeleted());
        // Backdates the recycle time by the keep time plus 1 ms, so the note is just past expiry.
        store.findFile(note).setRecycleTime(String.valueOf(System.currentTimeMillis() - NoteRepository.RECYCLE_KEEP_MILLIS - 1));
        store.deleteExpired();
        assertTrue(store.findFile(note).isDeleted());
        // An expired note is marked deleted and drops out of the recycled list.
        assertEquals(0, store.getRecycledNotes().size());
    }

    @Test
    public void restoreOfANoteWhoseFolderIsRecycledGoesToUnclassified() {
        String folder = store.createFolder("Work");
        String note = store.createNote("Plan", folder);
        store.recycle(folder);
        // Recycling the folder also recycles the note inside it.
        assertTrue(store.findFile(note).isRecycled());
        store.restore(note);
        assertFalse(store.findFile(note).isRecycled());
        // The folder stays recycled, so the restored note comes back with no parent.
        assertNull(store.getParentId(note));
        assertEquals(1, store.getUnclassifiedNotes().size());
    }

    @Test
    public void deleteRemovesTheContentAndKeepsTheEntryForSync() {
        String folder = store.createFolder("Work");
        String note = store.createNote("Plan", folder);
        store.writeContent(note, "text");
        store.delete(folder);
        assertTrue(store.findFile(folder).isDeleted());
        assertTrue(store.findFile(note).isDeleted());
        // The note's directory on disk is gone while its entry remains, flagged deleted.
        assertFalse(store.getNoteDir(note).exists());
        assertEquals(0, store.getFiles(null).size());
        store.reload();
        // The flag is still set after a reload, so the deletion was persisted.
        assertTrue(store.findFile(note).isDeleted());
    }
}
