/*
 * Drives the app's start from end to end under Robolectric. On a first launch the consent dialog
 * shows. After the user agrees, the splash plays and hands over to the three-page guide. The
 * guide's last-page button starts the home screen and clears the first-launch flag, so a second
 * launch goes straight home. playSplash is the shared step: it makes the splash drawable visible
 * and pumps the main looper until the welcome screen starts its next activity. Each following
 * screen is built from the intent the one before it started, so the screens run in the order a
 * device shows them.
 */
package com.milevio.norberen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.milevio.norberen.activity.GuideActivity;
import com.milevio.norberen.adapter.GuideAdapter;
import com.milevio.norberen.activity.MainActivity;
import com.milevio.norberen.activity.WelcomeActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.dialog.PrivacyPolicyDialog;
import app.utils.PreferenceStore;

/**
 * The start as the host runs it: the launcher activity with the app's Application.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest extends LoadedAppTest {

    /** Lets the splash animation load (on Lottie's own thread) and play to its end. */
    private Intent playSplash(WelcomeActivity welcome) throws InterruptedException {
        // Robolectric does not pass the window's visibility on to the view's drawable, which a
        // device does; Lottie plays only a visible drawable.
        welcome.getBinding().animationView.getDrawable().setVisible(true, false);
        // Up to 100 rounds. Each round sleeps 20 ms of real time so Lottie's loader thread can
        // progress, then moves the main looper's clock on by 100 ms. That gives the animation
        // about 10 s of looper time to finish.
        for (int i = 0; i < 100; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(welcome).getNextStartedActivity();
            if (next != null) {
                return next;
            }
        }
        // Null means the welcome screen started nothing during the whole wait.
        return null;
    }

    @Test
    public void firstLaunchAsksConsentThenGuideThenHomeAndLaterLaunchGoesHome() throws Exception {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyPolicyDialog);
        assertTrue(dialog.isShowing());

        // Lets pending main-thread work settle before the agree button is tapped.
        idle(50);
        tap(((PrivacyPolicyDialog) dialog).getBinding().agreeButton);
        assertFalse(dialog.isShowing());
        Intent next = playSplash(welcome);
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(welcome.isFinishing());

        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, next).setup().get();
        ViewPager2 pages = guide.findViewById(R.id.viewpager);
        GuideAdapter adapter = (GuideAdapter) pages.getAdapter();
        assertEquals(3, adapter.getItemCount());
        // the button on the last page (the user swipes there) leaves the guide for the home screen
        pages.setCurrentItem(2, false);
        idle(50);
        RecyclerView.ViewHolder last = ((RecyclerView) pages.getChildAt(0)).findViewHolderForAdapterPosition(2);
        tap(last.itemView.findViewById(R.id.btn_action));
        Intent home = shadowOf(guide).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // The default true means a missing key would also fail, so the guide must have written
        // false.
        assertFalse(PreferenceStore.getBoolean(guide, "first_launcher", true));

        MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        assertNotNull(main.rightBinding.noteRecyclerView.getAdapter());

        WelcomeActivity second = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Dialog again = ShadowDialog.getLatestDialog();
        // On the second launch the consent is not asked again: either no new dialog was made and
        // the latest is still the first, dismissed one, or the new one is not showing.
        assertTrue(again == dialog || !again.isShowing());
        Intent direct = playSplash(second);
        assertEquals(MainActivity.class.getName(), direct.getComponent().getClassName());
    }
}
