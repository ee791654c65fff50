package callback;

import com.quaravan.quaravan.bean.CountryCodeBean;
import com.quaravan.quaravan.ui.login.CountryCodePickActivity;
import com.quaravan.quaravan.widget.LetterIndexView;

import java.util.List;

/** a letter picked on the index bar: its group's first row goes to the top of the list */
public final class LetterSelectCallback implements LetterIndexView.OnLetterSelectListener {
    private final CountryCodePickActivity activity;

    public LetterSelectCallback(CountryCodePickActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLetterSelected(String letter) {
        List<CountryCodeBean> items = activity.countryAdapter.items;
        for (int i = 0; i < items.size(); i++) {
            if (letter.equals(items.get(i).getPinyin())) {
                activity.layoutManager.scrollToPositionWithOffset(i, 0);
                return;
            }
        }
    }
}
