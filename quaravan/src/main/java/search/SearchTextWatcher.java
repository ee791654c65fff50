/*
 * Runs a note search after every edit of the search field and publishes the result on the search
 * screen's view model. The keyword and its results travel together as one pair, so observers see
 * which text produced which results.
 */
package search;

import android.text.Editable;
import android.text.TextWatcher;

import com.quaravan.quaravan.ui.search.NoteSearchActivity;

import kotlin.Pair;

import data.NoteRepository;

/** each change of the search text searches the notes (names and text, recycled ones too) */
public final class SearchTextWatcher implements TextWatcher {
    private final NoteSearchActivity activity;

    public SearchTextWatcher(NoteSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Trimming makes "  milk " and "milk" search the same, and an all-blank field searches
        // with the empty keyword.
        String keyword = s.toString().trim();
        activity.getViewModel().searchResults.setValue(new Pair<>(keyword, NoteRepository.instance.search(keyword)));
    }
}
