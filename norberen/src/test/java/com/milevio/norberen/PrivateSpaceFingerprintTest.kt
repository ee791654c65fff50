/*
 * Covers the note-password settings page and the fingerprint entry on VerifyPatternActivity. Each
 * test starts from preferences without pattern_pwd and is_open_touch and sets only what it needs.
 * Pages are reached through the same taps a user makes, with each activity built from the intent
 * its caller started. Robolectric's fingerprint manager shadow, taken from the helper the screen
 * holds, lets a test choose whether hardware exists, whether a fingerprint is enrolled, and
 * whether authentication succeeds or fails. Toasts are read back as the latest toast's text.
 */
package com.milevio.norberen

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import app.utils.PreferenceStore
import com.milevio.norberen.activity.OpenTouchActivity
import com.milevio.norberen.activity.PrivateSpaceActivity
import com.milevio.norberen.activity.SetPatternLockActivity
import com.milevio.norberen.activity.SettingActivity
import com.milevio.norberen.activity.VerifyPatternActivity
import com.milevio.norberen.fragment.NotePasswordFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowFingerprintManager
import org.robolectric.shadows.ShadowToast

/** The pattern's settings page and the fingerprint way into the private space. */
@RunWith(RobolectricTestRunner::class)
class PrivateSpaceFingerprintTest : HomeTestBase() {

    private val app get() = RuntimeEnvironment.getApplication()

    /** The pref store keeps one SharedPreferences for the whole JVM: each test starts without a pattern. */
    @Before
    fun noPatternYet() {
        // commit() writes synchronously, so both keys are gone before the test body runs.
        PreferenceStore.getPreferences(app).edit().remove("pattern_pwd").remove("is_open_touch").commit()
    }

    /** The host's fingerprint sensor, as Robolectric stands in for it. */
    private fun sensorOf(helper: app.utils.FingerprintHelper): ShadowFingerprintManager = Shadow.extract(helper.fingerprintManager)

    /**
     * Null when no toast has been shown.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()?.toString()

    /** The note-password page as the settings list opens it from the home screen. */
    private fun passwordPage(): Pair<SettingActivity, NotePasswordFragment> {
        // Opened the way a user does: the settings button on home, then the note-password row. The
        // page is the fragment settings shows, cast to NotePasswordFragment.
        val main = home()
        tap(main, R.id.img_nav_set)
        val settings = Robolectric.buildActivity(SettingActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        idle()
        tap(settings.findViewById(R.id.ll_note_password))
        return settings to settings.currentFragment as NotePasswordFragment
    }

    private fun verifyFromPullDown(): VerifyPatternActivity {
        // Each caller stores a pattern first, which is why the pull-down starts verification here.
        val main = home()
        pullDown(main)
        return Robolectric.buildActivity(VerifyPatternActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    }

    @Test
    fun withoutAPatternTheVerifyScreenSendsToThePasswordPageWhichSetsOne() {
        val main = home()
        // With no pattern stored, verification started with request code 1 sends the user to
        // settings with firstFragment notePassword, and then finishes itself.
        VerifyPatternActivity.start(main, 1)
        val verify = Robolectric.buildActivity(VerifyPatternActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val intent = shadowOf(verify).nextStartedActivity
        assertEquals("notePassword", intent.getStringExtra("firstFragment"))
        assertTrue(verify.isFinishing)

        val settings = Robolectric.buildActivity(SettingActivity::class.java, intent).setup().get()
        idle()
        val page = settings.currentFragment as NotePasswordFragment
        // Without a pattern the row reads set_password, and its tap goes straight to setting a
        // pattern.
        assertEquals(settings.getString(R.string.set_password), page.binding.textView.text.toString())
        tap(page.binding.linearLayout)
        assertEquals(SetPatternLockActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)
    }

    @Test
    fun changingThePatternAsksForTheOldOneFirst() {
        PreferenceStore.putString(app, "pattern_pwd", "0125")
        val (settings, page) = passwordPage()
        // With a pattern the row reads change_password, and its tap asks for the old pattern
        // first, with request code 0.
        assertEquals(settings.getString(R.string.change_password), page.binding.textView.text.toString())
        tap(page.binding.linearLayout)
        val verify = Robolectric.buildActivity(VerifyPatternActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        assertEquals(0, verify.intent.getIntExtra("request_code", -1))
        // Drawing the stored 0125 lets the change go on to SetPatternLockActivity.
        draw(verify.window.decorView, listOf(0, 1, 2, 5))
        assertEquals(SetPatternLockActivity::class.java.name, shadowOf(verify).nextStartedActivity.component!!.className)
        // with fingerprint unlock on, a known fingerprint stands for the old pattern
        PreferenceStore.putBoolean(app, "is_open_touch", true)
        // The same row tapped again starts a fresh verification. Its sensor is set up before
        // touch_layout is tapped, and a success then leads on to setting the pattern.
        tap(page.binding.linearLayout)
        val byFinger = Robolectric.buildActivity(VerifyPatternActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        val sensor = sensorOf(byFinger.fingerprintHelper!!)
        sensor.setIsHardwareDetected(true)
        sensor.setDefaultFingerprints(1)
        tap(byFinger.findViewById(R.id.touch_layout))
        sensor.authenticationSucceeds()
        idle()
        assertEquals(SetPatternLockActivity::class.java.name, shadowOf(byFinger).nextStartedActivity.component!!.className)
    }

    @Test
    fun theSwitchTurnsFingerprintUnlockOnOnlyWithAPatternAndASensor() {
        val (_, page) = passwordPage()
        // The page's own fingerprint helper is shadowed, so the switch's checks see this sensor.
        val sensor = sensorOf(page.touchIdUtil!!)
        // no pattern yet: refused
        sensor.setIsHardwareDetected(true)
        // Each refusal shows a toast, flips the switch back and leaves is_open_touch false.
        page.binding.switchButton.isChecked = true
        assertEquals(page.getString(R.string.please_set_pwd), toast())
        assertFalse(page.binding.switchButton.isChecked)
        assertFalse(PreferenceStore.getBoolean(app, "is_open_touch", false))

        PreferenceStore.putString(app, "pattern_pwd", "0125")
        // The page was opened before any pattern existed, so its savedPattern field is set along
        // with the preference.
        page.savedPattern = "0125"
        // no sensor: refused
        sensor.setIsHardwareDetected(false)
        page.binding.switchButton.isChecked = true
        assertEquals(page.getString(R.string.un_support_fingerprint), toast())
        assertFalse(page.binding.switchButton.isChecked)

        // With both a pattern and a sensor, the switch writes is_open_touch, and turning the
        // switch off clears it again.
        sensor.setIsHardwareDetected(true)
        page.binding.switchButton.isChecked = true
        assertTrue(PreferenceStore.getBoolean(app, "is_open_touch", false))
        page.binding.switchButton.isChecked = false
        assertFalse(PreferenceStore.getBoolean(app, "is_open_touch", false))
    }

    @Test
    fun aKnownFingerprintOpensThePrivateSpace() {
        PreferenceStore.putString(app, "pattern_pwd", "0125")
        PreferenceStore.putBoolean(app, "is_open_touch", true)
        val verify = verifyFromPullDown()
        val sensor = sensorOf(verify.fingerprintHelper!!)
        sensor.setIsHardwareDetected(true)
        sensor.setDefaultFingerprints(1)
        val touch = verify.findViewById<View>(R.id.touch_layout)!!
        // The fingerprint entry is visible only because is_open_touch is set. Tapping it opens the
        // prompt popup, which the sensor's results then drive.
        assertEquals(View.VISIBLE, touch.visibility)
        tap(touch)
        assertTrue(verify.popupWindow!!.isShowing)

        // A failure leaves the popup up, with identify_failed as its tip, and starts nothing.
        sensor.authenticationFails()
        idle()
        assertEquals(verify.getString(R.string.identify_failed), verify.popupWindow!!.binding.tipText.text.toString())
        assertNull(shadowOf(verify).nextStartedActivity)

        // A success starts the private space, closes the popup and finishes verification.
        sensor.authenticationSucceeds()
        idle()
        assertEquals(PrivateSpaceActivity::class.java.name, shadowOf(verify).nextStartedActivity.component!!.className)
        assertFalse(verify.popupWindow!!.isShowing)
        assertTrue(verify.isFinishing)
    }

    @Test
    fun theFingerprintEntryNeedsASensorWithAFingerprintAndCanBeCancelled() {
        PreferenceStore.putString(app, "pattern_pwd", "0125")
        PreferenceStore.putBoolean(app, "is_open_touch", true)
        val verify = verifyFromPullDown()
        val sensor = sensorOf(verify.fingerprintHelper!!)
        val touch = verify.findViewById<View>(R.id.touch_layout)!!
        // Checks run in order: no hardware gives un_support_fingerprint, and hardware without an
        // enrolled fingerprint gives your_device_un_set_fingerprint. Neither opens the popup.
        sensor.setIsHardwareDetected(false)
        tap(touch)
        assertEquals(verify.getString(R.string.un_support_fingerprint), toast())
        sensor.setIsHardwareDetected(true)
        sensor.setHasEnrolledFingerprints(false)
        tap(touch)
        assertEquals(verify.getString(R.string.your_device_un_set_fingerprint), toast())
        assertFalse(verify.popupWindow!!.isShowing)

        sensor.setDefaultFingerprints(1)
        tap(touch)
        // The signal is taken before cancel so the test can see the pending authentication itself
        // was cancelled. Cancel closes the popup but keeps verification open for the pattern.
        val signal = verify.fingerprintHelper!!.cancellationSignal!!
        tap(verify.popupWindow!!.contentView.findViewById(R.id.cancel_btn))
        assertFalse(verify.popupWindow!!.isShowing)
        assertTrue(signal.isCanceled)
        assertFalse(verify.isFinishing)
    }

    @Test
    fun withoutTheSettingThereIsNoFingerprintEntry() {
        PreferenceStore.putString(app, "pattern_pwd", "0125")
        val verify = verifyFromPullDown()
        // Without is_open_touch the fingerprint entry is GONE and takes no space.
        assertEquals(View.GONE, verify.findViewById<View>(R.id.touch_layout)!!.visibility)
    }

    @Test
    fun theOpenTouchScreenTurnsFingerprintUnlockOn() {
        // OpenTouchActivity needs no extras. jump_btn leaves without turning fingerprint unlock
        // on, while syn_open_touch_btn turns it on and leaves.
        val later = Robolectric.buildActivity(OpenTouchActivity::class.java).setup().get()
        tap(later.findViewById(R.id.jump_btn))
        assertTrue(later.isFinishing)
        assertFalse(PreferenceStore.getBoolean(app, "is_open_touch", false))
        val open = Robolectric.buildActivity(OpenTouchActivity::class.java).setup().get()
        tap(open.findViewById(R.id.syn_open_touch_btn))
        assertTrue(open.isFinishing)
        assertTrue(PreferenceStore.getBoolean(app, "is_open_touch", false))
    }
}
