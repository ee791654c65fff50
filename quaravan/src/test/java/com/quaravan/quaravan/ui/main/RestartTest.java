/*
 * Checks that a folder, a note at the top and a note moved into the folder are each listed where
 * they belong after the store is read again from disk.
 */
package com.quaravan.quaravan.ui.main;

import static org.junit.Assert.assertNotNull;

import com.milevio.norberen.R;

import org.junit.Test;

public class RestartTest extends HomeTestBase {
    @Test
    public void theListIsTheSameAfterARestart() {
        String folder = store.createFolder("Work");
        store.createNote("Plan", null);
        store.move(store.createNote("Inside", null), folder);

        store.reload();                                   // a new process reads the store from disk
        MainActivity home = startHome();
        assertNotNull(row(home, "Plan"));
        click(home.getBinding().btnBack);
        assertNotNull(row(home, "Work"));
        // Only opening the folder shows the moved note.
        click(row(home, "Work").findViewById(R.id.layoutContent));
        assertNotNull(row(home, "Inside"));
    }
}
