package com.quaravan.quaravan.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.quaravan.quaravan.App;
import com.quaravan.quaravan.bean.ConfigResponse;
import com.quaravan.quaravan.ui.main.HomeTestBase;
import com.quaravan.quaravan.ui.main.MainActivity;
import com.quaravan.quaravan.ui.setting.SettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

public class CountryCodeTest extends HomeTestBase {

    @Before
    public void signInOpen() {
        App.config = new Gson().fromJson("{\"data\":{\"otherInfo\":{\"is_open_login\":true}}}", ConfigResponse.class);
    }

    @After
    public void noConfig() {
        App.config = null;
    }

    /** settings → sign in, as the app gets there */
    private LoginActivity signInScreen() {
        MainActivity home = startHome();
        click(home.getBinding().ivSetting);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        idle();
        click(settings.getBinding().accountLayout);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        idle();
        return login;
    }

    /** the sign-in screen opens the picker; the answer it gets back */
    private static void answer(Activity from, ShadowActivity.IntentForResult started, Activity picker) {
        ShadowActivity shadow = shadowOf(picker);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        shadowOf(from).receiveResult(started.intent, shadow.getResultCode(), shadow.getResultIntent());
        idle();
    }

    private static void layout(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 400);
    }

    private static void clickRow(RecyclerView list, int position) {
        list.scrollToPosition(position);
        layout(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull(holder);
        click(holder.itemView.findViewById(com.milevio.norberen.R.id.item_btn));
    }

    @Test
    public void aCodePickedByItsLetterGoesBackToSignIn() {
        LoginActivity login = signInScreen();
        click(login.getBinding().layoutCountryCode);
        ShadowActivity.IntentForResult started = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(1000, started.requestCode);
        CountryCodePickActivity picker = Robolectric.buildActivity(CountryCodePickActivity.class, started.intent).setup().get();
        idle();
        // popular areas first (the last listed on top), then A to Z by name
        assertEquals("CN", picker.countryAdapter.items.get(0).getCountryCode());

        picker.binding.letterIndexView.getCallback().onLetterSelected("F");
        layout(picker.binding.recyclerView);
        int first = picker.layoutManager.findFirstVisibleItemPosition();
        assertEquals("France", picker.countryAdapter.items.get(first).getName());
        clickRow(picker.binding.recyclerView, first);
        answer(login, started, picker);
        assertEquals("+33", login.getBinding().tvCountryCode.getText().toString());
    }

    @Test
    public void aCodeFoundBySearchGoesBackThroughThePicker() {
        LoginActivity login = signInScreen();
        click(login.getBinding().layoutCountryCode);
        ShadowActivity.IntentForResult started = shadowOf(login).getNextStartedActivityForResult();
        CountryCodePickActivity picker = Robolectric.buildActivity(CountryCodePickActivity.class, started.intent).setup().get();
        idle();
        click(picker.binding.ivSearch);
        ShadowActivity.IntentForResult search = shadowOf(picker).getNextStartedActivityForResult();
        CountryCodeSearchActivity searching = Robolectric.buildActivity(CountryCodeSearchActivity.class, search.intent).setup().get();
        searching.getBinding().searchEd.setText("zeal");
        idle();
        assertEquals(1, searching.getAdapter().getItemCount());
        clickRow(searching.getBinding().searchRv, 0);
        answer(picker, search, searching);
        answer(login, started, picker);
        assertEquals("+64", login.getBinding().tvCountryCode.getText().toString());
    }
}
