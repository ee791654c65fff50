/*
 * Turns taps on the home list's file rows into actions on MainActivity. Each callback looks up the
 * row's NoteFileInfoBean by position in the activity's fileAdapter. It then hands the row to the
 * main view model, opens another screen, or changes the row through NoteRepository.instance. A
 * change made directly through the repository is followed by refreshCurrentFolder so the list
 * re-reads the folder. Permanent deletion goes through the view model's deleteNote instead.
 */
package com.quaravan.quaravan.ui.main;

import android.content.Intent;

import com.milevio.norberen.R;
import com.quaravan.quaravan.bean.CurrentFolderBean;
import com.quaravan.quaravan.bean.NoteFileInfoBean;
import com.quaravan.quaravan.ui.note.NoteActivity;

import data.NoteRepository;
import home.NewFolderDialog;

/**
 * The row actions of the home list: a folder opens in the list, a note in the note screen;
 * delete sends a live file to the recycle bin and deletes a recycled one for good.
 */
public final class FileItemListener implements NoteFileAdapter.ItemActionListener {
    private final MainActivity activity;

    public FileItemListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Reads the adapter's list directly, so the position must still be a valid index into it; a
     * stale position throws IndexOutOfBoundsException.
     */
    private NoteFileInfoBean item(int position) {
        return activity.fileAdapter.items.get(position);
    }

    @Override
    public void onOpen(int position) {
        NoteFileInfoBean file = item(position);
        if (file.isFolder()) {
            activity.getViewModel().pushFolder(new CurrentFolderBean.FOLDER(file.getId()));
        } else {
            Intent intent = new Intent(activity, NoteActivity.class);
            // These are the two extras NoteActivity.onCreate reads; "id" selects the content it
            // loads from NoteRepository.
            intent.putExtra("id", file.getId());
            intent.putExtra("isNewNote", false);
            activity.startActivity(intent);
        }
    }

    @Override
    public void onMore(int position) {
    }

    @Override
    public void onShare(int position) {
    }

    @Override
    public void onRename(int position) {
        NoteFileInfoBean file = item(position);
        NewFolderDialog dialog = new NewFolderDialog(activity);
        // The file is captured when the row is tapped, so the name the dialog returns goes to that
        // id even if the list changes while the dialog is open.
        dialog.listener = name -> {
            NoteRepository.instance.rename(file.getId(), name);
            activity.getViewModel().refreshCurrentFolder();
        };
        dialog.setTitle(R.string.rename);
        dialog.setFolderName(file.getName());
        dialog.show();
    }

    @Override
    public void onMove(int position) {
        NoteFileMoveActivity.launcher.start(activity, item(position).getId(), 1000);
    }

    @Override
    public void onDelete(int position) {
        NoteFileInfoBean file = item(position);
        // A file already in the recycle bin is removed for good through the view model; any other
        // file is only moved to the bin, so the same row action takes two taps to erase a live
        // file.
        if (file.isRecycled()) {
            activity.getViewModel().deleteNote(file.getId());
        } else {
            NoteRepository.instance.recycle(file.getId());
            activity.getViewModel().refreshCurrentFolder();
        }
    }

    @Override
    public void onRestore(int position) {
        NoteRepository.instance.restore(item(position).getId());
        activity.getViewModel().refreshCurrentFolder();
    }
}
