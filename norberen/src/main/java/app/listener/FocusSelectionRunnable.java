/*
 * Runnable that does one of two deferred jobs, picked by kind. Kind 0 scrolls a note editor
 * activity so the focused edit text's selection end is in view. Any other kind replays a text
 * insertion from an edit history and then strips every NoteSelectTextSpan from the whole text.
 * target and arg carry the objects each job casts to, so callers must pair them with the right
 * kind or the casts throw ClassCastException.
 */
package app.listener;

import android.text.Editable;
import android.view.View;

import app.depend.BaseAction;
import app.depend.EditHistory;
import app.depend.TextAction;
import com.milevio.norberen.activity.NoteEditActivity2;
import com.milevio.norberen.span.NoteSelectTextSpan;
import com.milevio.norberen.widget.NorbeRenEditText;

import kotlin.jvm.internal.Intrinsics;

public final class FocusSelectionRunnable implements Runnable {
    /**
     * 0 selects the scroll job; every other value selects the replay job.
     */
    public final int kind;
    /**
     * Cast to NoteEditActivity2 for kind 0 and to EditHistory for every other kind.
     */
    public final Object target;
    /**
     * The focused View for kind 0, and a TextAction for the replay job.
     */
    public final Object arg;

    public FocusSelectionRunnable(Object obj, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.arg = obj2;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.arg;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                NoteEditActivity2 noteEditActivity2 = (NoteEditActivity2) obj2;
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(noteEditActivity2, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "focusView");
                // The focused view must be a NorbeRenEditText or this cast throws.
                NorbeRenEditText norbeRenEditText = (NorbeRenEditText) view;
                int i2 = NoteEditActivity2.placeholder;
                norbeRenEditText.getSelectionStart();
                // Only the end offset is passed, so for a selection from 3 to 9 the scroll targets
                // offset 9.
                noteEditActivity2.scrollToCursor(norbeRenEditText, norbeRenEditText.getSelectionEnd());
                return;
            default:
                EditHistory editHistory = (EditHistory) obj2;
                BaseAction baseAction = (BaseAction) obj;
                Intrinsics.checkNotNullParameter(editHistory, "this$0");
                // Re-insert the text, then drop any selection spans it brought back
                EditHistory.replaying = true;
                Editable editableText = editHistory.editText.getEditableText();
                // The cast assumes the action is a TextAction; any other BaseAction subtype throws
                // here.
                TextAction textAction = (TextAction) baseAction;
                // Inserts at the recorded start, so an action with start 5 and text "ab" puts "ab"
                // before the old character at index 5.
                editableText.insert(textAction.start, textAction.text);
                NoteSelectTextSpan[] noteSelectTextSpanArr = (NoteSelectTextSpan[]) editHistory.editText.getEditableText().getSpans(0, editHistory.editText.getEditableText().length(), NoteSelectTextSpan.class);
                Intrinsics.checkNotNullExpressionValue(noteSelectTextSpanArr, "selectSpans");
                for (NoteSelectTextSpan remove : noteSelectTextSpanArr) {
                    editHistory.editText.getEditableText().removeSpan(remove);
                }
                // The static flag is cleared only after the insert and span removal finish; an
                // exception before this point leaves it set.
                EditHistory.replaying = false;
                return;
        }
    }
}
