/*
 * After the dialog confirms a name, it creates a folder with that name through NoteRepository. It
 * then rebuilds the move screen's list so the new folder can be picked as a target at once.
 */
package mainpage;

import com.quaravan.quaravan.bean.NoteFileInfoBean;
import com.quaravan.quaravan.ui.main.NoteFileMoveActivity;

import java.util.ArrayList;
import java.util.List;

import data.NoteRepository;
import home.NewFolderDialog;

/** the move screen's new folder: made and listed as a target */
public final class NewFolderConfirmListener implements NewFolderDialog.Listener {
    private final NoteFileMoveActivity activity;

    public NewFolderConfirmListener(NoteFileMoveActivity activity, int which) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(String name) {
        NoteRepository.instance.createFolder(name);
        List<NoteFileInfoBean> files = new ArrayList<>();
        // The null entry goes first and stands for the unclassified target that
        // MoveItemClickListener handles. The files returned by getFiles(null) follow it.
        files.add(null);
        files.addAll(NoteRepository.instance.getFiles(null));
        activity.adapter.setItems(files);
    }
}
