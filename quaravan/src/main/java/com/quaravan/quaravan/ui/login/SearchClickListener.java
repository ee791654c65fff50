package com.quaravan.quaravan.ui.login;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

/** the picker's search button: the search screen gets the list and answers through the picker (1000) */
final class SearchClickListener implements View.OnClickListener {
    private final CountryCodePickActivity activity;

    SearchClickListener(CountryCodePickActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, CountryCodeSearchActivity.class);
        intent.putExtra("data", new ArrayList<>(activity.viewModel.loadCountryCodes(false)));
        activity.startActivityForResult(intent, 1000);
    }
}
