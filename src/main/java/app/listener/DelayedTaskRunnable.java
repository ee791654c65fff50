/*
 * Runs deferred work on an activity, chosen by kind. Kind 0 saves a NoteEditActivity's config and
 * then the dependency file; any other kind adds a page to a NoteEditActivity2.
 */
package app.listener;

import com.milevio.norberen.activity.BaseActivity;
import com.milevio.norberen.activity.NoteEditActivity;
import com.milevio.norberen.activity.NoteEditActivity2;

import app.depend.DependHelper;
import kotlin.jvm.internal.Intrinsics;

public final class DelayedTaskRunnable implements Runnable {

    public final int kind;

    public final Object target;

    public DelayedTaskRunnable(BaseActivity activity, int kind) {
        this.kind = kind;
        this.target = activity;
    }

    @Override
    public final void run() {
        // The target must be the activity type that kind selects, or the cast throws
        // ClassCastException.
        switch (kind) {
            case 0: {
                NoteEditActivity activity = (NoteEditActivity) target;
                int unusedFlag = NoteEditActivity.placeholderInt;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The config is saved first, with false, and the dependency file after it.
                activity.saveConfig(false);
                DependHelper.Companion.getInstance().saveNoteFileDepend();
                return;
            }
            default: {
                NoteEditActivity2 activity = (NoteEditActivity2) target;
                int unusedFlag = NoteEditActivity2.UNUSED_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.addNewPage();
            }
        }
    }
}
