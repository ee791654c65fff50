/*
 * Observer that loads a note's configuration into the edit screen. It stores the NoteConfig on the
 * activity, shows its name, and copies its edit tool type and pen tool settings. It then stores
 * the editor flag and switches edit mode from it. A null config shows the style error toast and
 * closes the activity.
 */
package app.listener;

import android.widget.EditText;

import androidx.lifecycle.Observer;

import com.milevio.norberen.R;
import com.milevio.norberen.activity.NoteEditActivity2;
import com.milevio.norberen.bean.NoteConfig;
import com.milevio.norberen.bean.PenToolInfo;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class NoteConfigObserver2 implements Observer {
    public final NoteEditActivity2 activity;

    public NoteConfigObserver2(NoteEditActivity2 noteEditActivity2) {
        this.activity = noteEditActivity2;
    }

    @Override
    public final void onChanged(Object obj) {
        NoteEditActivity2 noteEditActivity2 = this.activity;
        NoteConfig noteConfig = (NoteConfig) obj;
        int i = NoteEditActivity2.placeholder;
        Intrinsics.checkNotNullParameter(noteEditActivity2, "this$0");
        if (noteConfig != null) {
            noteEditActivity2.noteConfig = noteConfig;
            EditText editText = noteEditActivity2.getBinding().noteNameEdit;
            // The field is re-read and null-checked before each use; an unset field throws
            // UninitializedPropertyAccessException.
            NoteConfig noteConfig2 = noteEditActivity2.noteConfig;
            if (noteConfig2 != null) {
                editText.setText(noteConfig2.getName());
                NoteConfig noteConfig3 = noteEditActivity2.noteConfig;
                if (noteConfig3 != null) {
                    noteEditActivity2.editToolType = noteConfig3.getInfo().getEditToolType();
                    List<PenToolInfo> list = noteEditActivity2.penToolInfos;
                    NoteConfig noteConfig4 = noteEditActivity2.noteConfig;
                    if (noteConfig4 != null) {
                        // addAll appends to the existing list, so a second delivery of a config
                        // adds the same pen tool entries again.
                        list.addAll(noteConfig4.getInfo().getPen_tool_infos());
                        NoteConfig noteConfig5 = noteEditActivity2.noteConfig;
                        if (noteConfig5 != null) {
                            boolean is_editor = noteConfig5.getInfo().is_editor();
                            // The editor flag is kept on the activity as well as applied through
                            // setEditMode.
                            noteEditActivity2.isEditorEnabled = is_editor;
                            noteEditActivity2.setEditMode(is_editor);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("noteConfig");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("noteConfig");
                    throw null;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("noteConfig");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("noteConfig");
                throw null;
            }
        } else {
            // A null config ends the screen: the style error string is toasted before finish().
            String string = noteEditActivity2.getString(R.string.style_error);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.style_error)");
            noteEditActivity2.showToast(string);
            noteEditActivity2.finish();
        }
    }
}
