/*
 * Checks note search end to end. It seeds the shared note store with three notes, writes content
 * into one of them and recycles it, then opens the search screen the way the home screen's search
 * entry does. It types two queries and reads the result adapters and the first note row. The
 * assertions expect name and content matches regardless of letter case, and expect a recycled note
 * to appear with a countdown to its removal.
 */
package com.quaravan.quaravan.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.quaravan.quaravan.ui.main.HomeTestBase.tap;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milevio.norberen.R;
import com.quaravan.quaravan.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import data.NoteRepository;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    @Test
    public void findsNotesByNameAndTextWithDaysLeftForRecycled() {
        // NoteRepository.instance is one object for the whole process, so reload() runs before any
        // note is created, as the repository test's setup also does.
        NoteRepository store = NoteRepository.instance;
        store.reload();
        store.createNote("Shopping", null);
        String old = store.createNote("Old list", null);
        store.writeContent(old, "milk and bread");
        // The recycled note is the only one with content. "milk" can reach it only through its
        // text, and "LIST" only through its name "Old list".
        store.recycle(old);
        store.createNote("Plan", null);

        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(home.getBinding().layoutSearch);
        Intent opened = null;
        // Drains every started intent and keeps the last one aimed at NoteSearchActivity. If none
        // matches, opened stays null.
        for (Intent i; (i = shadowOf(home).getNextStartedActivity()) != null; ) {
            if (NoteSearchActivity.class.getName().equals(i.getComponent().getClassName())) opened = i;
        }

        NoteSearchActivity search = Robolectric.buildActivity(NoteSearchActivity.class, opened).setup().get();
        search.getBinding().etSearch.setText("LIST");
        // Runs the work the text change posted to the main looper before the adapter is read.
        shadowOf(Looper.getMainLooper()).idle();
        // "LIST" in capitals still finds "Old list", while "Shopping" and "Plan" do not contain
        // it, so exactly one item is expected.
        assertEquals(1, search.noteAdapter.items.size());
        search.getBinding().etSearch.setText("milk");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, search.noteAdapter.items.size());
        // The header adapter's count has to agree with the single note found for "milk".
        assertEquals(1, search.headerAdapter.resultCount);

        RecyclerView list = search.getBinding().recyclerView;
        // Position 1 is read as the first note row, after one item at position 0. The assertion
        // message prints the actual text when the ending differs.
        TextView time = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvTime);
        assertTrue(time.getText().toString(), time.getText().toString().endsWith("deleted in 30 days"));
    }
}
