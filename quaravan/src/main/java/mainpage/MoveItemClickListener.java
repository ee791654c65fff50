package mainpage;

import android.app.Activity;

import com.quaravan.quaravan.base.BaseAdapter;
import com.quaravan.quaravan.bean.NoteFileInfoBean;
import com.quaravan.quaravan.ui.main.NoteFileMoveActivity;

import data.NoteRepository;

/**
 * The chosen row of the move screen: the file goes into that folder (the null row: unclassified)
 * and the screen closes with RESULT_OK.
 */
public final class MoveItemClickListener implements BaseAdapter.OnItemClickListener {
    private final NoteFileMoveActivity activity;

    public MoveItemClickListener(NoteFileMoveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        NoteFileInfoBean folder = activity.adapter.items.get(position);
        NoteRepository.instance.move(activity.getFileId(), folder == null ? null : folder.getId());
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
