package app.note.action;

import android.view.View;

import com.milevio.norberen.span.NoteURLSpan;
import com.milevio.norberen.widget.NorbeRenEditText;

import app.dialog.UrlEditDialog;

/**
 * target is cast to a different type in each callback. It must be a NorbeRenEditText for the URL
 * dialog and a k1.z_2.a_2 for a(); any other object throws ClassCastException.
 */
public final class UrlDialogCallback implements UrlEditDialog.OnConfirmListener, k1.e_2.b_2 {

    public final Object target;

    public UrlDialogCallback(Object receiver) {
        this.target = receiver;
    }

    @Override
    public void a(k1.m0_2.a_2 listener) {
        k1.z_2.a_2 update = (k1.z_2.a_2) target;
        listener.J(update.a.a, update.f);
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
            NoteURLSpan[] spans = editText.findSpans(selectionStart, selectionEnd, NoteURLSpan.class);
            if (!(spans.length == 0)) {
                NoteURLSpan noteURLSpan = spans[0];
                int spanStart = editText.spanStart(noteURLSpan);
                int spanEnd = editText.spanEnd(noteURLSpan);
                editText.replaceLink(spanStart, spanEnd, srcText, linkUrl);
            }
        }

        // Focus returns to the edit text in both modes, even when nothing was replaced.
        editText.setFocusable(true);
        editText.requestFocus();
    }
}
