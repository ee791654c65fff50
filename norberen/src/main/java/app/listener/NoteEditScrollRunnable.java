/*
 * Moves the note editor's zoom layout so the last page is in view, keeping the current zoom and an
 * x position of 0.
 */
package app.listener;

import com.milevio.norberen.activity.NoteEditActivity2;
import com.milevio.norberen.bean.NoteInfo2;

public final class NoteEditScrollRunnable implements Runnable {
    public final NoteEditActivity2 activity;

    public NoteEditScrollRunnable(NoteEditActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        NoteEditActivity2 activity = this.activity;
        // Offset of the last page: page height plus the gap between pages
        NoteInfo2 noteInfo2 = activity.noteInfo2;
        int pagesHeight = (noteInfo2.getLast_page_count() - 1) * 1485;
        NoteInfo2 noteInfo = activity.noteInfo2;
        // E.g. with a last_page_count of 3: (3-1)*1485 = 2970, plus 3*20 = 60, gives 3030, so the
        // layout moves to y -3030.
        int offset = noteInfo.getLast_page_count() * 20 + pagesHeight;
        activity.getBinding().zoomLayout.moveTo(activity.getBinding().zoomLayout.getZoom(), 0.0F, -(float) offset, true);
    }
}
