package helper;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.quaravan.quaravan.databinding.ViewNoteMoreBinding;

/**
 * The note screen's "more" popup (layout view_note_more), shown over the screen's content view.
 * Its entries (share, move, delete) and dismissing it tell the listener.
 */
public final class NotePopup extends PopupWindow {

    public interface Listener {
        void onNoteRefresh();

        void onNoteSelected();

        void onNoteDismissed();

        void onNoteUpdated();

        void showPopup();

        void onShare();

        void onMove();

        void onDelete();
    }

    public Listener listener;
    public final View parentView;

    public NotePopup(Activity activity) {
        this(activity, ViewNoteMoreBinding.inflate(LayoutInflater.from(activity)));
    }

    /** each entry closes the popup and tells the listener */
    private NotePopup(Activity activity, ViewNoteMoreBinding binding) {
        super(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        parentView = activity.findViewById(android.R.id.content);
        binding.shareButton.setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onShare();
        });
        binding.moveButton.setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onMove();
        });
        binding.deleteButton.setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onDelete();
        });
        setOnDismissListener(() -> {
            if (listener != null) listener.onNoteDismissed();
        });
    }
}
