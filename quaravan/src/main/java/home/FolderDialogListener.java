package home;

import com.quaravan.quaravan.ui.main.MainActivity;

import data.NoteRepository;

/**
 * The home screen's new-folder dialog: makes the folder and shows the list again.
 */
public final class FolderDialogListener implements NewFolderDialog.Listener {
    private final MainActivity activity;

    public FolderDialogListener(MainActivity activity, int which) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(String name) {
        NoteRepository.instance.createFolder(name);
        activity.getViewModel().refreshCurrentFolder();
    }
}
