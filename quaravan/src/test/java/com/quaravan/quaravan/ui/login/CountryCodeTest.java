/*
 * Walks from the home screen through settings to the phone sign-in form and checks that a country
 * code chosen in the picker comes back to that form. One test picks the code by tapping a letter
 * in the index, the other goes through the search screen. Each screen is built from the intent its
 * opener recorded, and results are handed back by hand with answer(), innermost screen first.
 * Paint is shadowed so the letter index has real row heights to lay out and hit-test.
 */
package com.quaravan.quaravan.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.quaravan.quaravan.App;
import com.quaravan.quaravan.bean.ConfigResponse;
import com.quaravan.quaravan.ui.main.HomeTestBase;
import com.quaravan.quaravan.ui.main.MainActivity;
import com.quaravan.quaravan.ui.setting.SettingActivity;
import com.quaravan.quaravan.widget.LetterIndexView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPaint;
import org.robolectric.shadows.ShadowActivity;

@Config(shadows = CountryCodeTest.MeasuredPaint.class)
public class CountryCodeTest extends HomeTestBase {
    /** what Robolectric's host lacks: a font's metrics (as floats, in proportion to the text size), which size the letter index's rows */
    @Implements(Paint.class)
    public static class MeasuredPaint extends ShadowPaint {
        /**
         * With ascent at -0.93 and descent at 0.24 of the size, and leading 0, the returned
         * spacing is descent minus ascent, 1.17 × size. At a 30 px size that is 27.9 + 7.2 = 35.1.
         * The null check still returns the spacing when no metrics object is passed.
         */
        @Implementation
        protected float getFontMetrics(Paint.FontMetrics metrics) {
            float size = getTextSize();
            if (metrics != null) {
                metrics.top = -1.06f * size;
                metrics.ascent = -0.93f * size;
                metrics.descent = 0.24f * size;
                metrics.bottom = 0.27f * size;
                metrics.leading = 0;
            }
            return 1.17f * size;
        }
    }

    @Before
    public void signInOpen() {
        // The config is set before any screen is built, so every screen in the test sees
        // is_open_login and is_show_phone turned on; noConfig() clears it again.
        App.config = new Gson().fromJson("{\"data\":{\"otherInfo\":{\"is_open_login\":true,\"is_show_phone\":true}}}", ConfigResponse.class);
    }

    @After
    public void noConfig() {
        App.config = null;
    }

    /** settings → sign in → phone sign-in (the country code belongs to the phone number), as the app gets there */
    private LoginActivity signInScreen() {
        MainActivity home = startHome();
        click(home.getBinding().ivSetting);
        // getNextStartedActivity() takes the first intent home started after the click as the
        // settings screen, with no class check here.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        idle();
        click(settings.getBinding().accountLayout);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        idle();
        // Choosing phone sign-in is what brings the country code row into view, which click()
        // later requires to be shown and sized.
        click(login.getBinding().layoutPhoneLogin);
        return login;
    }

    /** the sign-in screen opens the picker; the answer it gets back */
    private static void answer(Activity from, ShadowActivity.IntentForResult started, Activity picker) {
        ShadowActivity shadow = shadowOf(picker);
        // The picker must have set RESULT_OK. receiveResult then matches the result to the
        // opener's request by the original intent.
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        shadowOf(from).receiveResult(started.intent, shadow.getResultCode(), shadow.getResultIntent());
        idle();
    }

    /** a finger taps the letter on the index beside the list (its rows lie one letter height apart) */
    private static void tapLetter(LetterIndexView index, String letter) {
        assertTrue(index.isShown() && index.getWidth() > 0 && index.getHeight() > 0);
        // Rows lie letterHeight apart from offsetY, less half a row. For example, with offsetY
        // 100, letterHeight 20 and the letter at index 5, y = 100 − 10 + 100 = 190.
        float y = index.offsetY - index.letterHeight / 2 + index.letters.indexOf(letter) * index.letterHeight;
        long time = SystemClock.uptimeMillis();
        // A down event and then an up event 50 ms later, both at the index's centre x and the same
        // y, make one complete tap.
        index.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, index.centerX, y, 0));
        index.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, index.centerX, y, 0));
        idle();
    }

    private static void clickRow(RecyclerView list, int position) {
        // Scrolling first makes the RecyclerView bind the row, since
        // findViewHolderForAdapterPosition returns null for positions not laid out.
        list.scrollToPosition(position);
        idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull(holder);
        click(holder.itemView.findViewById(com.milevio.norberen.R.id.item_btn));
    }

    @Test
    public void aCodePickedByItsLetterGoesBackToSignIn() {
        LoginActivity login = signInScreen();
        click(login.getBinding().layoutCountryCode);
        ShadowActivity.IntentForResult started = shadowOf(login).getNextStartedActivityForResult();
        // The picker must be started for a result, with 1000 as the request code.
        assertEquals(1000, started.requestCode);
        CountryCodePickActivity picker = Robolectric.buildActivity(CountryCodePickActivity.class, started.intent).setup().get();
        idle();
        // popular areas first (the last listed on top), then A to Z by name
        assertEquals("CN", picker.countryAdapter.items.get(0).getCountryCode());

        // After the tap, the list should have scrolled so that its first visible row is the first
        // country under F.
        tapLetter(picker.binding.letterIndexView, "F");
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
        // Typing alone runs the search, and "zeal" must match exactly one entry, which is then row
        // 0.
        searching.getBinding().searchEd.setText("zeal");
        idle();
        assertEquals(1, searching.getAdapter().getItemCount());
        clickRow(searching.getBinding().searchRv, 0);
        // The search screen answers the picker first; only then does the picker, having set its
        // own result from it, answer sign-in.
        answer(picker, search, searching);
        answer(login, started, picker);
        assertEquals("+64", login.getBinding().tvCountryCode.getText().toString());
    }
}
