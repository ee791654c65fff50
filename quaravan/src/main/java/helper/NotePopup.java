package helper;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.quaravan.quaravan.databinding.ViewNoteMoreBinding;

/**
 * The note screen's "more" popup (layout view_note_more), shown over the screen's content view.
 * Dismissing it tells the listener.
 */
public final class NotePopup extends PopupWindow {

    public interface Listener {
        void onNoteRefresh();

        void onNoteSelected();

        void onNoteDismissed();

        void onNoteUpdated();

        void showPopup();
    }

    public Listener listener;
    public final View parentView;

    public NotePopup(Activity activity) {
        super(ViewNoteMoreBinding.inflate(LayoutInflater.from(activity)).getRoot(),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        parentView = activity.findViewById(android.R.id.content);
        setOnDismissListener(() -> {
            if (listener != null) listener.onNoteDismissed();
        });
    }
}
