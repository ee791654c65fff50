/*
 * One stateless class serves three callbacks: it supplies a single ContainerExtractor built with
 * 0, forwards list events to PlayerListener.onEvent, and applies confirmed link edits to a
 * NorbeRenEditText. The three static instances have no fields, so they behave identically. A new
 * link is inserted at the field's selection end, while an edit replaces the first NoteURLSpan in
 * the given range. Focus is returned to the field afterwards.
 */
package app.listener;

import android.view.View;

import app.analytics.PlayerListener;
import app.container.ContainerExtractor;
import app.dialog.UrlEditDialog;
import app.events.ListenerList;
import app.extractor.ExtractorProvider;
import app.extractor.StreamExtractor;

import com.milevio.norberen.span.NoteURLSpan;
import com.milevio.norberen.widget.NorbeRenEditText;

public final class NoteLinkSpanHandler implements UrlEditDialog.OnConfirmListener, ListenerList.Event, ExtractorProvider {
    public static final NoteLinkSpanHandler editHandler = new NoteLinkSpanHandler();
    public static final NoteLinkSpanHandler clickHandler = new NoteLinkSpanHandler();
    public static final NoteLinkSpanHandler tapHandler = new NoteLinkSpanHandler();

    @Override
    public StreamExtractor[] createExtractors() {
        return new StreamExtractor[]{new ContainerExtractor(0)};
    }

    @Override
    public void invoke(Object target) {
        ((PlayerListener) target).onEvent();
    }

    @Override
    public void onUrlConfirmed(View anchor, String title, String url, int start, int end, boolean isEdit) {
        // Anchors that are not a NorbeRenEditText, including null, are ignored, and focus is not
        // touched.
        if (anchor != null && (anchor instanceof NorbeRenEditText)) {
            if (!isEdit) {
                NorbeRenEditText norbeRenEditText = (NorbeRenEditText) anchor;
                // The start and end arguments are not used when a new link is inserted.
                norbeRenEditText.insertLink(title, url, ((NorbeRenEditText) anchor).getSelectionEnd(), false);
            } else {
                // Replace the first link span inside the edited range
                NorbeRenEditText norbeRenEditText2 = (NorbeRenEditText) anchor;
                NoteURLSpan[] findSpans = norbeRenEditText2.findSpans(start, end, NoteURLSpan.class);
                // True when at least one span was found; with none, nothing is replaced, but focus
                // is still restored below.
                if ((findSpans.length == 0) ^ true) {
                    NoteURLSpan noteURLSpan = findSpans[0];
                    int spanStart = norbeRenEditText2.spanStart(noteURLSpan);
                    // The replacement covers the span's own bounds, not the given range, e.g. a
                    // range of 5 to 8 inside a span of 3 to 10 replaces 3 to 10.
                    int spanEnd = norbeRenEditText2.spanEnd(noteURLSpan);
                    norbeRenEditText2.replaceLink(spanStart, spanEnd, title, url);
                }
            }
            ((NorbeRenEditText) anchor).setFocusable(true);
            anchor.requestFocus();
        }
    }
}
