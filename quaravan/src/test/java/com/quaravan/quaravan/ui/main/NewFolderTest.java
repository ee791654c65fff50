/*
 * Checks that a folder made at the top level, when none exists yet, gets the default name "New
 * folder 1". It must be saved in the store at the top level and appear as a row on the home
 * screen.
 */
package com.quaravan.quaravan.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.quaravan.quaravan.bean.NoteFileInfoBean;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import home.NewFolderDialog;

public class NewFolderTest extends HomeTestBase {
    @Test
    public void newFolderAtTopLevelGetsTheDefaultName() {
        MainActivity home = startHome();
        click(home.getBinding().btnBack);                 // out of "unclassified" to the top level
        click(home.getBinding().ivNewFile);
        NewFolderDialog dialog = (NewFolderDialog) ShadowDialog.getLatestDialog();
        assertEquals("New folder 1", dialog.binding.etFolderName.getText().toString());
        click(dialog.binding.tvSure);

        // getFiles(null) lists the top level, which must hold only the new folder.
        List<NoteFileInfoBean> folders = store.getFiles(null);
        assertEquals(1, folders.size());
        assertEquals("New folder 1", folders.get(0).getName());
        assertNotNull(row(home, "New folder 1"));
    }
}
