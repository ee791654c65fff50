/*
 * Tests the subscription page against the test server's config and the payment flow. It covers
 * opening from home and opening automatically at app start, the plan list and selection, unpaid
 * and paid orders, and the promotion dialogs shown when the page is closed. home is kept in a
 * field so a test can check the home screen after paying. autoOpenedAtStart imitates a new process
 * by making sure App.config is loaded, clearing MainActivity.autoSubscribeShown and starting again
 * from LauncherActivity.
 */
package com.quaravan.quaravan.ui.subscribe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.quaravan.quaravan.ui.main.HomeTestBase.tap;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.milevio.norberen.R;
import com.quaravan.quaravan.App;
import com.quaravan.quaravan.ServerTestBase;
import com.quaravan.quaravan.ui.main.LauncherActivity;
import com.quaravan.quaravan.ui.main.MainActivity;
import com.quaravan.quaravan.widget.CheckedImageView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import user.UserInfoHolder;

public class SubscribeTest extends ServerTestBase {
    /**
     * Both openers set this field, so a test can look at the home screen that started the page.
     */
    private MainActivity home;

    /** the page as the home screen's VIP button opens it, with the plans of the server's config */
    private SubscribeActivity openFromHome() {
        home = startHome();
        click(home.getBinding().ivSubscribe);
        Intent intent = started(home, SubscribeActivity.class);
        // The default of true makes a missing extra fail. A tap from home must send isAutoOpen as
        // false.
        assertFalse(intent.getBooleanExtra("isAutoOpen", true));
        SubscribeActivity page = Robolectric.buildActivity(SubscribeActivity.class, intent).setup().get();
        idle();
        return page;
    }

    /** a start of the app (a new process) up to the subscription page the home screen opens by itself */
    private SubscribeActivity autoOpenedAtStart() {
        // Loads the config only when it is absent and then waits for it, because the automatic
        // opening is expected to depend on it.
        if (App.config == null) App.loadConfig();
        waitFor(() -> App.config != null);
        // The static flag survives between starts in one test process. Clearing it lets home open
        // the page by itself again, as a fresh process would.
        MainActivity.autoSubscribeShown = false;
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // Home is built from the intent the launcher started.
        home = Robolectric.buildActivity(MainActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
        idle();
        Intent intent = started(home, SubscribeActivity.class);
        // Here the default is false, so only an explicit true passes.
        assertTrue(intent.getBooleanExtra("isAutoOpen", false));
        SubscribeActivity page = Robolectric.buildActivity(SubscribeActivity.class, intent).setup().get();
        idle();
        return page;
    }

    @Test
    public void theFirstStartClosesItsOwnPageWithoutAnOffer() {
        SubscribeActivity page = autoOpenedAtStart();
        // Keeps the latest dialog from before the close. If closing shows no dialog,
        // getLatestDialog still returns this one.
        Dialog before = ShadowDialog.getLatestDialog();
        tap(page.findViewById(R.id.ivClose));
        assertTrue(page.isFinishing());
        assertEquals(before, ShadowDialog.getLatestDialog());

        page = autoOpenedAtStart();                          // the second start offers the promotion
        tap(page.findViewById(R.id.ivClose));
        // On the second automatic start, closing shows the "Wait a moment" offer and leaves the
        // page open.
        assertEquals("Wait a moment", title(ShadowDialog.getLatestDialog()));
        assertFalse(page.isFinishing());
    }

    private static View plan(SubscribeActivity page, String name) {
        RecyclerView list = page.findViewById(R.id.rvSubscribe);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Only laid-out rows are searched, and the result is null when no visible row shows
            // that name.
            if (name.contentEquals(((TextView) row.findViewById(R.id.tvName)).getText())) return row;
        }
        return null;
    }

    private static String title(Dialog dialog) {
        return ((TextView) dialog.findViewById(R.id.tvTitle)).getText().toString();
    }

    @Test
    public void buyingAPlanStaysUnpaid() {
        SubscribeActivity page = openFromHome();
        RecyclerView list = page.findViewById(R.id.rvSubscribe);
        // The server's config is expected to list three plans, all laid out.
        assertEquals(3, list.getChildCount());
        View year = plan(page, "12 months");
        // The price is shown with the yuan sign and two decimals.
        assertEquals("¥88.00", ((TextView) year.findViewById(R.id.tvPrice)).getText().toString());

        click(year);
        // The row is looked up again after the click, and its background is read as checked.
        assertTrue(((CheckedImageView) plan(page, "12 months").findViewById(R.id.civBackground)).isChecked());
        click(page.findViewById(R.id.tvSubscribe));
        // Payment fails by default here, so the page stays open and the user is not VIP.
        waitFor(() -> "Payment failed".equals(lastToast()));
        assertFalse(page.isFinishing());
        assertFalse(UserInfoHolder.isVip());
    }

    @Test
    public void aPaidOrderMakesTheUserVip() {
        // PayTask.paid is static and is set before the order, so this payment reports success.
        PayTask.paid = true;                              // this test alone lets the Alipay stand-in pay
        SubscribeActivity page = openFromHome();
        click(plan(page, "Lifetime"));
        click(page.findViewById(R.id.tvSubscribe));
        waitFor(page::isFinishing);

        assertTrue(UserInfoHolder.isVip());
        // Buying "Lifetime" marks the VIP as permanent in the user info.
        assertTrue(UserInfoHolder.userInfoLiveData.getValue().getData().getVipInfo().isPermanentVip());
        assertEquals("Payment successful: you are now VIP", lastToast());
        idle();
        // After idling, home hides layoutTutorial for a VIP.
        assertEquals(View.INVISIBLE, home.getBinding().layoutTutorial.getVisibility());   // the home screen's VIP state
    }

    @Test
    public void closingShowsThePromotionTheConfigSays() {
        SubscribeActivity page = openFromHome();
        // The page's intent is kept to rebuild the page for each later close.
        Intent again = page.getIntent();
        // the server's config: promotion on, base 3: closes 1 and 2 offer plan A, close 3 plan B
        click(page.findViewById(R.id.ivClose));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Wait a moment", title(dialog));
        assertFalse(page.isFinishing());
        // tvLeft dismisses the offer and finishes the page.
        click(dialog.findViewById(R.id.tvLeft));
        assertFalse(dialog.isShowing());
        assertTrue(page.isFinishing());

        page = Robolectric.buildActivity(SubscribeActivity.class, again).setup().get();
        // The back key also counts as a close. This second close shows the "Wait a moment" offer
        // again.
        page.onBackPressed();
        assertEquals("Wait a moment", title(ShadowDialog.getLatestDialog()));

        page = Robolectric.buildActivity(SubscribeActivity.class, again).setup().get();
        page.onBackPressed();
        idle();                                             // the offer's window is laid out
        dialog = ShadowDialog.getLatestDialog();
        // The third close reaches the other plan's "Last chance" offer.
        assertEquals("Last chance", title(dialog));
        click(dialog.findViewById(R.id.tvRight));          // buys the promoted plan: unpaid, the offer stays
        // Payment still fails, so the offer dialog stays showing.
        waitFor(() -> "Payment failed".equals(lastToast()));
        assertTrue(dialog.isShowing());

        // a VIP closes the page without an offer
        UserInfoHolder.userInfoLiveData.setValue(new com.google.gson.Gson().fromJson(
                "{\"statusCode\":200,\"data\":{\"vipInfo\":{\"isVip\":true}}}", com.quaravan.quaravan.bean.UserInfoResponse.class));
        page = Robolectric.buildActivity(SubscribeActivity.class, again).setup().get();
        page.onBackPressed();
        assertTrue(page.isFinishing());
        // dialog is the last offer shown. The VIP's close shows none, so getLatestDialog still
        // returns that same dialog.
        assertNotNull(dialog);
        assertEquals(dialog, ShadowDialog.getLatestDialog());
    }
}
