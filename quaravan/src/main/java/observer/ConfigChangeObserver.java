/*
 * Redraws the home screen whenever the current folder changes. It picks the file list and title
 * from NoteRepository by the kind of folder, then updates the root, header, file and empty-state
 * adapters and the toolbar views. Only the top level (null) shows the root row and header and
 * hides the back button. Only the recycle bin hides the new-file button and shows the recycle tip.
 */
package observer;

import android.view.View;

import androidx.lifecycle.Observer;

import com.milevio.norberen.R;
import com.quaravan.quaravan.bean.CurrentFolderBean;
import com.quaravan.quaravan.bean.NoteFileInfoBean;
import com.quaravan.quaravan.ui.main.MainActivity;

import java.util.Collections;
import java.util.List;

import data.NoteRepository;

/**
 * Shows the current folder on the home screen: the top level (null) holds the root row, the
 * header and the folders; the unclassified notes, the recycle bin or a folder hold their notes.
 * An empty list shows the empty state.
 */
public final class ConfigChangeObserver implements Observer<CurrentFolderBean> {
    private final MainActivity activity;

    public ConfigChangeObserver(MainActivity activity, int which) {
        this.activity = activity;
    }

    @Override
    public void onChanged(CurrentFolderBean folder) {
        NoteRepository repository = NoteRepository.instance;
        List<NoteFileInfoBean> files;
        String title;
        // null is tested first. RECYCLE and UNCLASSIFIED are tested before the last branch, which
        // treats the value as a real folder and reads its id.
        if (folder == null) {
            files = repository.getFiles(null);
            title = activity.getString(R.string.app_name);
        } else if (folder instanceof CurrentFolderBean.RECYCLE) {
            files = repository.getRecycledNotes();
            title = activity.getString(R.string.recycle_bin);
        } else if (folder instanceof CurrentFolderBean.UNCLASSIFIED) {
            files = repository.getUnclassifiedNotes();
            title = activity.getString(R.string.unclassified);
        } else {
            files = repository.getFiles(folder.getFolderId());
            NoteFileInfoBean info = repository.findFile(folder.getFolderId());
            // A folder id that findFile no longer finds gets an empty title instead of failing.
            title = info == null ? "" : info.getName();
        }
        boolean top = folder == null;
        // showRoot and visible are plain fields, so each adapter is told to redraw right after its
        // flag changes.
        activity.rootAdapter.showRoot = top;
        activity.rootAdapter.notifyDataSetChanged();
        activity.headerAdapter.visible = top;
        activity.headerAdapter.notifyDataSetChanged();
        activity.fileAdapter.submitData(files);
        // The empty text is no_folder at the top level and no_note inside a folder, the recycle
        // bin or the unclassified list.
        activity.stateAdapter.emptyText = activity.getString(top ? R.string.no_folder : R.string.no_note);
        activity.stateAdapter.emptyImageRes = R.drawable.ic_empty;
        // The state adapter holds one placeholder item when files is empty and none otherwise, so
        // the empty view shows exactly when there is nothing to list.
        activity.stateAdapter.submitList(files.isEmpty() ? Collections.singletonList(0) : Collections.emptyList());
        activity.getBinding().tvTitle.setText(title);
        activity.getBinding().btnBack.setVisibility(top ? View.GONE : View.VISIBLE);
        activity.getBinding().ivNewFile.setVisibility(folder instanceof CurrentFolderBean.RECYCLE ? View.GONE : View.VISIBLE);
        activity.getBinding().tvRecycleTip.setVisibility(folder instanceof CurrentFolderBean.RECYCLE ? View.VISIBLE : View.GONE);
    }
}
