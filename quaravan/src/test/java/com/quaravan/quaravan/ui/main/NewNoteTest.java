/*
 * Checks that the new-file button, with the home screen in "unclassified", creates one "Unnamed
 * note" in the store. It must open the note screen for that note, flagged as new, and list its
 * row.
 */
package com.quaravan.quaravan.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.quaravan.quaravan.bean.NoteFileInfoBean;
import com.quaravan.quaravan.ui.note.NoteActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowApplication;

import java.util.List;

public class NewNoteTest extends HomeTestBase {
    @Test
    public void newNoteInUnclassifiedOpensTheNoteScreen() {
        MainActivity home = startHome();                  // the home screen starts in "unclassified"
        assertEquals(1, home.stateAdapter.getItemCount()); // empty state
        click(home.getBinding().ivNewFile);
        // Once a note exists, the empty-state row is gone.
        assertEquals(0, home.stateAdapter.getItemCount());

        List<NoteFileInfoBean> notes = store.getUnclassifiedNotes();
        assertEquals(1, notes.size());
        assertEquals("Unnamed note", notes.get(0).getName());
        Intent opened = null;
        // Drains all recorded intents and keeps the last one for the note screen.
        for (Intent i; (i = shadowOf(home).getNextStartedActivity()) != null; ) {
            if (NoteActivity.class.getName().equals(i.getComponent().getClassName())) opened = i;
        }
        assertNotNull(opened);
        // The note screen gets the note's store id and the isNewNote flag.
        assertEquals(notes.get(0).getId(), opened.getStringExtra("id"));
        assertTrue(opened.getBooleanExtra("isNewNote", false));
        assertNotNull(row(home, "Unnamed note"));
    }
}
