/*
 * Applies a loaded NoteConfig to the edit screen. It sets the title, the page count and the
 * content editor's per-page lines. It then begins observing noteinfo.nh under the activity's file
 * path for the note's info.
 */
package app.listener;

import android.widget.EditText;

import androidx.lifecycle.Observer;

import com.milevio.norberen.activity.NoteEditActivity;
import com.milevio.norberen.bean.NoteConfig;
import com.milevio.norberen.bean.NoteInfo;
import com.milevio.norberen.widget.Expired.NorbeRenEditText;

import app.utils.FileCacheUtil;
import kotlin.jvm.internal.Intrinsics;

public final class NoteConfigObserver implements Observer {

    public final NoteEditActivity activity;

    public NoteConfigObserver(NoteEditActivity activity) {
        this.activity = activity;
    }

    public final void onChanged(Object obj) {
        NoteEditActivity activity = this.activity;
        NoteConfig config = (NoteConfig) obj;
        int unusedFlag = NoteEditActivity.placeholderInt;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.noteConfig = config;
        EditText editText = activity.getBinding().titleEdit;
        NoteConfig config2 = activity.noteConfig;
        // A null config is stored first and then fails this check, so a null emission throws.
        Intrinsics.checkNotNull(config2);

        editText.setText(config2.getName());
        NoteConfig noteConfig = activity.noteConfig;
        Intrinsics.checkNotNull(noteConfig);

        int page_count = noteConfig.getInfo().getPage_count();
        activity.pageCount = page_count;
        // A count of zero or below falls back to 3 pages; for example, 0 or -1 becomes 3.
        if (page_count <= 0) {
            activity.pageCount = 3;
        }

        activity.setPageCount(activity.pageCount);
        NorbeRenEditText contentEdit = activity.getBinding().contentEdit;
        int pageCount = activity.pageCount;
        NoteConfig config3 = activity.noteConfig;
        Intrinsics.checkNotNull(config3);
        contentEdit.setPageCount(pageCount, config3.getInfo().getPage_line_list());
        String path = j_2.n(activity.filePath, "/noteinfo.nh");
        // The observer is bound to the activity's lifecycle, so LiveData stops delivering to it
        // once the activity is destroyed.
        FileCacheUtil.instance.readAsLiveData(path, NoteInfo.class).observe(activity, new NoteInfoChangeObserver(activity));
    }
}
