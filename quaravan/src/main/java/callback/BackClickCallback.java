package callback;

import android.view.View;

import com.quaravan.quaravan.ui.login.CountryCodePickActivity;

/** the picker's back button: closes it without a result */
public final class BackClickCallback implements View.OnClickListener {
    private final CountryCodePickActivity activity;

    public BackClickCallback(CountryCodePickActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
