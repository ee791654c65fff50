/*
 * A finished note search updates both adapters on the search screen: the keyword and the found
 * notes go to the note list, and the number of found notes goes to the header.
 */
package callback;

import androidx.lifecycle.Observer;

import com.quaravan.quaravan.bean.NoteFileInfoBean;
import com.quaravan.quaravan.ui.search.NoteSearchActivity;

import java.util.List;

import kotlin.Pair;

/** shows the search results with the keyword they were found for, and their count */
public final class ErrorMessageObserver implements Observer<Pair<String, List<NoteFileInfoBean>>> {
    private final NoteSearchActivity activity;

    public ErrorMessageObserver(NoteSearchActivity activity, int which) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Pair<String, List<NoteFileInfoBean>> result) {
        activity.noteAdapter.keyword = result.getFirst();
        activity.noteAdapter.setItems(result.getSecond());
        // The count is the size of the returned list; for example, three notes found gives 3.
        activity.headerAdapter.resultCount = result.getSecond().size();
        // The header is redrawn so that the new count appears.
        activity.headerAdapter.notifyDataSetChanged();
    }
}
