/*
 * Checks that the edit icon on a folder row opens the folder dialog filled with the current name,
 * and that confirming a new name renames the folder both in the store and in the list.
 */
package com.quaravan.quaravan.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.milevio.norberen.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import home.NewFolderDialog;

public class RenameTest extends HomeTestBase {
    @Test
    public void editIconRenamesTheFolder() {
        String id = store.createFolder("Work");
        MainActivity home = startHome();
        // The folder row is looked for only after going back to the top level.
        click(home.getBinding().btnBack);
        click(row(home, "Work").findViewById(R.id.ivEdit));
        NewFolderDialog dialog = (NewFolderDialog) ShadowDialog.getLatestDialog();
        assertEquals("Work", dialog.binding.etFolderName.getText().toString());
        dialog.binding.etFolderName.setText("Projects");
        click(dialog.binding.tvSure);

        assertEquals("Projects", store.findFile(id).getName());
        assertNotNull(row(home, "Projects"));
    }
}
