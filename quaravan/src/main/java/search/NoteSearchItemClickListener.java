/*
 * Opens the tapped search result in the note screen as an existing note. The adapter position
 * picks the note from the search activity's adapter list, and only the note's id travels in the
 * intent.
 */
package search;

import android.content.Intent;

import com.quaravan.quaravan.base.BaseAdapter;
import com.quaravan.quaravan.ui.note.NoteActivity;
import com.quaravan.quaravan.ui.search.NoteSearchActivity;

/** a found note opens in the note screen */
public final class NoteSearchItemClickListener implements BaseAdapter.OnItemClickListener {
    private final NoteSearchActivity activity;

    public NoteSearchItemClickListener(NoteSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent(activity, NoteActivity.class);
        // The position indexes the adapter's current items, so it must match the list shown at the
        // moment of the tap.
        intent.putExtra("id", activity.noteAdapter.items.get(position).getId());
        intent.putExtra("isNewNote", false);
        activity.startActivity(intent);
    }
}
