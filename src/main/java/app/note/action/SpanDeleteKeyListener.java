/*
 * Changes backspace in a NorbeRenEditText when the caret is collapsed directly after a U+200B
 * character. Check, number and delete paragraph spans on that character are removed one by one,
 * each first recorded in the undo/redo helper when one exists. Text is deleted only when no such
 * span was found. Any other key, action or caret state falls through to default handling.
 */
package app.note.action;

import android.view.KeyEvent;
import android.view.View;

import com.milevio.norberen.widget.NorbeRenEditText;

import app.depend.UndoRedoManager;
import span.EditorSpan;
import span.ParagraphCheckSpan;
import span.ParagraphDelSpan;
import span.ParagraphNumSpan;

public final class SpanDeleteKeyListener implements View.OnKeyListener {

    public final NorbeRenEditText editText;

    public SpanDeleteKeyListener(NorbeRenEditText editText) {
        this.editText = editText;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        // Backspace over a zero-width space: remove the paragraph span it carries, or else the space and the char before it
        if (keyCode == 67 && event.getAction() == 0) {
            // Keycode 67 is KeyEvent.KEYCODE_DEL and action 0 is ACTION_DOWN, so the matching
            // key-up event is not handled here.
            int start = editText.getSelectionStart();
            int end = editText.getSelectionEnd();
            // Only a collapsed caret is handled; a selected range returns false below.
            if (start == end) {
                int prePos = start - 1;
                // With the caret at 0 there is no previous char, so nothing is done.
                if (prePos >= 0) {
                    char preCh = editText.getEditableText().charAt(prePos);
                    if (preCh == '\u200B') {
                        // The lookup range [prePos, end) covers just the zero-width char.
                        EditorSpan[] spans = editText.findSpans(prePos, end, EditorSpan.class);
                        boolean cannotDeleteChars = true;
                        for (EditorSpan span : spans) {
                            // Check and number spans use the empty branch to reach the removal
                            // code, as delete spans do; any other EditorSpan is skipped by
                            // continue.
                            if (span instanceof ParagraphCheckSpan ||
                                    span instanceof ParagraphNumSpan) {

                            } else if (!(span instanceof ParagraphDelSpan)) {
                                continue;
                            }

                            // Start, end and flags are read before removal, while the span is
                            // still attached, so the history entry can restore it.
                            int spanStart = editText.spanStart(span);
                            int spanEnd = editText.spanEnd(span);
                            int flag = editText.getEditableText().getSpanFlags(span);
                            UndoRedoManager undoRedoHelper = editText.getUndoRedoHelper2();
                            if (undoRedoHelper != null) {
                                UndoRedoManager.pushSpanHistory$default(undoRedoHelper,
                                        "remove_span", editText, span, spanStart, spanEnd, flag,
                                        false, 64);
                            }

                            editText.removeSpan3(span);
                            cannotDeleteChars = false;
                        }

                        if(cannotDeleteChars){
                            // Deletes the zero-width char and the one before it, for example caret
                            // 5 removes range 3..5.
                            int startPos = start - 2;
                            if (startPos >= 0) {
                                editText.getEditableText().delete(startPos, end);
                                return true;
                            }
                            // With the caret at 1 the zero-width char is first in the text, so
                            // only range 0..1 is deleted.
                            editText.getEditableText().delete(0, end);
                            return true;
                        }
                        // After a span removal the key is consumed and the text stays unchanged.
                        return true;
                    }
                }
            }
        }

        // The key event is marked as consumed only after a zero-width space was handled here.
        return false;
    }

}
