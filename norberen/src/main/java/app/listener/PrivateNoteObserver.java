/*
 * Finishes adding a new note to the private space. The observer renames the note with a count
 * suffix and gives it the captured id and the current time. It then saves the note in ConfigCache,
 * both as a config and as a private entry, and appends it to the activity's list and adapter. The
 * loading dialog is dismissed even when the delivered config is null.
 */
package app.listener;

import androidx.lifecycle.Observer;

import com.milevio.norberen.activity.PrivateSpaceActivity;
import com.milevio.norberen.adapter.NoteFileAdapter;
import com.milevio.norberen.bean.Config;
import com.milevio.norberen.bean.FolderConfig;
import com.milevio.norberen.bean.NoteConfig;

import java.util.List;

import app.depend.ConfigCache;
import app.depend.DependHelper;
import kotlin.jvm.internal.Intrinsics;

public final class PrivateNoteObserver
        implements Observer {

    public final PrivateSpaceActivity activity;

    public final String noteId;

    public PrivateNoteObserver(PrivateSpaceActivity activity, String noteId) {
        this.activity = activity;
        this.noteId = noteId;
    }

    @Override
    public final void onChanged(Object o) {
        PrivateSpaceActivity activity = this.activity;
        String noteId = this.noteId;
        NoteConfig noteConfig = (NoteConfig)o;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (noteConfig != null) {
            String name =  noteConfig.getName();
            // The length is taken before the new note is added, so the note never counts itself.
            int length = activity.configList.size();

            int index = 0;
            int num = 0;
            // Counts the entries whose name starts with the new name. Folders and notes
            // compare by name, other types by a fixed value, and an empty list gives 0.
            if (length > 0) {
                do {
                    List<Config> list = activity.configList;
                    Config config = list.get(index++);
                    boolean same = ((config instanceof FolderConfig) ?
                                                    ((FolderConfig) config).getName() :
                                                    (config instanceof NoteConfig) ?
                                                            ((NoteConfig) config).getName() : "")
                                                 .startsWith(name);

                    if (same) {
                        num += 1;
                    }

                } while (index < length);
            }

            // Example: a name of "Note" with existing entries "Note" and "Note1" gives num 2 and
            // the name "Note2". With no match, the name becomes "Note0".
            noteConfig.setName(name + num);
            noteConfig.setId(noteId);
            noteConfig.setUpdate_time(System.currentTimeMillis());

            if (noteConfig.isStar()) {
                // Starred notes are also registered under the "private" folder through
                // addStartFolder.
                DependHelper.Companion.getInstance().addStartFolder("private", noteId);
            }

            ConfigCache companion = ConfigCache.Companion.getInstance();
            companion.saveConfig(noteId, noteConfig);

            ConfigCache instance = ConfigCache.Companion.getInstance();
            instance.putPrivate(noteId, noteConfig);
            // The list is appended before the adapter, so the next count includes this note.
            activity.configList.add(noteConfig);

            NoteFileAdapter noteFileAdapter = activity.noteFileAdapter;
            if (noteFileAdapter != null) {
                noteFileAdapter.addItem(noteConfig);
            } else {
                // If the adapter is missing, this throws, and dismissLoadingDialog below never
                // runs.
                Intrinsics.throwUninitializedPropertyAccessException("noteFileAdapter");
                throw null;
            }
        }

        activity.dismissLoadingDialog();
    }
}
