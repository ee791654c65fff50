/*
 * Observer that finishes creating a note once its NoteConfig arrives. It numbers the name against
 * the entries on screen, stamps the id and update time, and stores the note in ConfigCache. It
 * then appends the note to the displayed list and the adapter. A null config skips all of this,
 * but the loading dialog is dismissed in both cases.
 */
package app.listener;

import androidx.lifecycle.Observer;

import app.depend.ConfigCache;
import app.depend.DependHelper;
import com.milevio.norberen.activity.MainActivity;
import com.milevio.norberen.adapter.NoteFileAdapter;
import com.milevio.norberen.bean.Config;
import com.milevio.norberen.bean.FolderConfig;
import com.milevio.norberen.bean.NoteConfig;

import kotlin.jvm.internal.Intrinsics;

public final class NewNoteObserver implements Observer {
    public final MainActivity activity;
    /**
     * Id given to the new note; it keys both cache calls and the starred-folder entry.
     */
    public final String noteId;

    public NewNoteObserver(MainActivity mainActivity, String str) {
        this.activity = mainActivity;
        this.noteId = str;
    }

    @Override
    public final void onChanged(Object obj) {
        MainActivity mainActivity = this.activity;
        String str = this.noteId;
        NoteConfig noteConfig = (NoteConfig) obj;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        if (noteConfig != null) {
            String name = noteConfig.getName();
            // Count the shown entries whose names match, to number the new note's name
            int size = mainActivity.displayedConfigs.size();
            int duplicationCount = 0;
            // Counts every displayed folder or note whose name begins with the base name,
            // including the base itself: with "Note" and "Note1" shown, a new "Note" becomes
            // "Note2". An empty base name matches every entry.
            for (int i = 0; i < size; i++) {
                Config config = mainActivity.displayedConfigs.get(i);
                String configName = config instanceof FolderConfig ? ((FolderConfig) config).getName()
                        : config instanceof NoteConfig ? ((NoteConfig) config).getName() : "";
                if (configName.startsWith(name)) {
                    duplicationCount++;
                }
            }
            // With no match the suffix is 0, so the first "Note" is saved as "Note0".
            noteConfig.setName(name + duplicationCount);
            noteConfig.setId(str);
            noteConfig.setUpdate_time(System.currentTimeMillis());
            if (noteConfig.isStar()) {
                // A starred note is also registered under the "public" folder.
                DependHelper.getInstance().addStartFolder("public", str);
            }
            ConfigCache.Companion companion = ConfigCache.Companion;
            companion.getInstance().saveConfig(str, noteConfig);
            companion.getInstance().putPublic(str, noteConfig);
            // The local list is updated too, so the next count includes this note.
            mainActivity.displayedConfigs.add(noteConfig);
            NoteFileAdapter noteFileAdapter = mainActivity.noteFileAdapter;
            if (noteFileAdapter != null) {
                noteFileAdapter.addItem(noteConfig);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("noteFileAdapter");
                throw null;
            }
        }
        mainActivity.dismissLoadingDialog();
    }
}
