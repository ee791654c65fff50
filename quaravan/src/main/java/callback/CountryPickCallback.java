/*
 * A tapped row ends the picker: its position indexes the adapter's items, and the int code goes
 * back as a string under "returnData" with RESULT_OK.
 */
package callback;

import android.app.Activity;
import android.content.Intent;

import com.quaravan.quaravan.base.BaseAdapter;
import com.quaravan.quaravan.ui.login.CountryCodePickActivity;

/** a tapped row: its dialling code goes back to the caller as returnData */
public final class CountryPickCallback implements BaseAdapter.OnItemClickListener {
    private final CountryCodePickActivity activity;

    public CountryPickCallback(CountryCodePickActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        // The code is an int, so it returns with no prefix; for example, 44 becomes "44".
        int code = activity.countryAdapter.items.get(position).getCode();
        // The result must be set before finish so that the caller receives it.
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("returnData", String.valueOf(code)));
        activity.finish();
    }
}
