/*
 * Checks the recycle round trip from the home list: a recycled note is flagged in the store and
 * leaves the list, the bin's row at the top level counts it, and restoring it from the bin clears
 * the flag.
 */
package com.quaravan.quaravan.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.milevio.norberen.R;

import org.junit.Test;

public class RecycleRestoreTest extends HomeTestBase {
    @Test
    public void recycledNoteGoesToTheBinAndComesBack() {
        String note = store.createNote("Plan", null);
        MainActivity home = startHome();
        click(row(home, "Plan").findViewById(R.id.ivRecycle));
        assertTrue(store.findFile(note).isRecycled());
        assertNull(row(home, "Plan"));

        click(home.getBinding().btnBack);                 // top level: the root row counts the bin
        android.widget.TextView binCount = home.getBinding().recyclerView.findViewById(R.id.tvRecycleNoteCount);
        assertEquals("1", binCount.getText().toString());
        click(home.getBinding().recyclerView.findViewById(R.id.layoutRecycle));
        assertNotNull(row(home, "Plan"));
        click(row(home, "Plan").findViewById(R.id.ivRestore));

        assertFalse(store.findFile(note).isRecycled());
        // After restoring, the note is again one of the store's top-level children, the parent it
        // was created under.
        assertEquals(1, store.getChildCount(null));
    }
}
