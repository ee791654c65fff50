package callback;

import androidx.recyclerview.widget.RecyclerView;

import com.quaravan.quaravan.ui.login.CountryCodePickActivity;

/** while the list scrolls, the index bar marks the letter of the first visible row */
public final class ScrollCallback extends RecyclerView.OnScrollListener {
    private final CountryCodePickActivity activity;

    public ScrollCallback(CountryCodePickActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int first = activity.layoutManager.findFirstVisibleItemPosition();
        if (first >= 0 && first < activity.countryAdapter.items.size()) {
            activity.binding.letterIndexView.setSelectText(activity.countryAdapter.items.get(first).getPinyin());
        }
    }
}
