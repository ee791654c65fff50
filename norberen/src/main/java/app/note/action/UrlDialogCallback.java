package app.note.action;

import android.view.View;

import com.milevio.norberen.span.NoteURLSpan;
import com.milevio.norberen.widget.NorbeRenEditText;

import app.dialog.UrlEditDialog;

/**
 * target must be the NorbeRenEditText the URL dialog edits; any other object throws
 * ClassCastException. (The ExoPlayer listener event merged into this class by the compiler,
 * a(), is ExoPlayer's own code and is left out.)
 */
public final class UrlDialogCallback implements UrlEditDialog.OnConfirmListener {

    public final Object target;

    public UrlDialogCallback(Object receiver) {
        this.target = receiver;
    }

    @Override
    public void onUrlConfirmed(View view, String srcText, String linkUrl,
                               int selectionStart, int selectionEnd,
                               boolean editMode) {
        NorbeRenEditText editText = (NorbeRenEditText) this.target;
        if (!editMode) {
            editText.replaceLink(selectionStart, selectionEnd, srcText, linkUrl);
        } else {
            // In edit mode, the whole range of the first link span found is replaced, not just the
            // selection. If no link span is found, the text is left unchanged.
            NoteURLSpan[] spans = editText.getSpansInRange(selectionStart, selectionEnd, NoteURLSpan.class);
            if (!(spans.length == 0)) {
                NoteURLSpan noteURLSpan = spans[0];
                int spanStart = editText.spanStartOf(noteURLSpan);
                int spanEnd = editText.spanEndOf(noteURLSpan);
                editText.replaceLink(spanStart, spanEnd, srcText, linkUrl);
            }
        }

        // Focus returns to the edit text in both modes, even when nothing was replaced.
        editText.setFocusable(true);
        editText.requestFocus();
    }
}
