/*
 * For type 0, builds the note editor's page views from its note info and then applies the editor's
 * current state to them; other types do nothing.
 */
package app.listener;

import com.milevio.norberen.activity.NoteEditActivity2;
import com.milevio.norberen.bean.NoteInfo2;
import com.milevio.norberen.bean.Page;
import com.milevio.norberen.widget.NoteFrameLayout;

import java.util.Iterator;

public final class TaggedRunnable implements Runnable {
    // Selects which target this runnable acts on
    public final int type;
    public final Object target;

    public TaggedRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        // Type 0 expects a NoteEditActivity2 target.
        switch (type) {
            case 0: {
                NoteEditActivity2 activity = (NoteEditActivity2) this.target;
                NoteInfo2 noteInfo2 = activity.noteInfo2;
                // One page view is added for each page in the note info, in list order.
                Iterator<Page> pages = noteInfo2.getPage().iterator();
                while (pages.hasNext()) {
                    activity.addPageView(pages.next());
                }
                // This loop runs after the additions, so the newly added views also get the
                // editor's intercept-touch setting.
                Iterator<NoteFrameLayout> layouts = activity.pageViews.iterator();
                while (layouts.hasNext()) {
                    layouts.next().setIsInterceptTouch(activity.isEditorEnabled);
                }
                // The current edit tool is reapplied only once every page view exists.
                activity.switchEditTool(activity.editToolType);
                return;
            }
            default:
                return;
        }
    }
}
