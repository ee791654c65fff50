/*
 * Checks that the move icon on a note's row opens the move screen for that note. Choosing a folder
 * there must reparent the note in the store and end the screen with RESULT_OK.
 */
package com.quaravan.quaravan.ui.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.milevio.norberen.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

public class MoveTest extends HomeTestBase {
    @Test
    public void moveIconPutsTheNoteIntoTheChosenFolder() {
        String folder = store.createFolder("Work");
        // The note is created with a null parent, the level the home screen lists it in beside the
        // folder.
        String note = store.createNote("Plan", null);
        MainActivity home = startHome();
        click(row(home, "Plan").findViewById(R.id.ivMove));
        Intent request = null;
        // Drains every recorded intent and keeps the last one for the move screen, skipping others
        // the click started.
        for (Intent i; (i = shadowOf(home).getNextStartedActivity()) != null; ) {
            if (NoteFileMoveActivity.class.getName().equals(i.getComponent().getClassName())) request = i;
        }
        assertEquals(note, request.getStringExtra("id"));

        NoteFileMoveActivity move = Robolectric.buildActivity(NoteFileMoveActivity.class, request).setup().get();
        idle();
        RecyclerView list = move.getBinding().recyclerView;
        View folderRow = list.findViewHolderForAdapterPosition(1).itemView;   // row 0 is "unclassified"
        click(folderRow);

        assertEquals(folder, store.getParentId(note));
        ShadowActivity shadow = shadowOf(move);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The folder now holds the one note, and the null-parent level it left is empty.
        assertEquals(1, store.getChildCount(folder));
        assertEquals(0, store.getChildCount(null));
    }
}
