/*
 * Drives the settings screen row by row: each page opens and closes, and share and rate start the
 * expected intents. Feedback is posted to a local ServiceServer and checked in the files it
 * writes, and the help list is read from that same server. The consent dialog's link is also
 * followed to the terms page. JUnit makes a new instance for each test, so each test gets its own
 * temp data dir and server, and settings() points the app at that server before opening the
 * screen. Network results arrive later, so checks on them wait with waitFor before asserting.
 */
package com.milevio.norberen

import android.app.Activity
import android.content.Intent
import android.webkit.WebView
import android.text.Spanned
import android.text.style.ClickableSpan
import app.dialog.CommentDialog
import app.dialog.PrivacyPolicyDialog
import app.utils.PreferenceStore
import com.lcw.library.imagepicker.activity.ImagePickerActivity
import com.milevio.norberen.activity.SettingActivity
import com.milevio.norberen.activity.WelcomeActivity
import com.milevio.norberen.adapter.UseHelperVideoViewHolder
import com.milevio.norberen.fragment.FeedbackFragment
import com.milevio.norberen.fragment.NotePasswordFragment
import com.milevio.norberen.fragment.SettingMainFragment
import com.milevio.norberen.fragment.TermsAndPrivacyFragment
import com.milevio.norberen.fragment.UseHelperFragment
import com.milevio.norberen.fragment.WebViewFragment
import example.service.api.ServiceServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.nio.file.Files

/** The settings screen as the home screen's setting icon opens it, and its pages. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest : HomeTestBase() {

    /**
     * The server writes what it receives under this directory and serves files placed in it; the
     * tests set up and read back its data here.
     */
    private val dataDir: File = Files.createTempDirectory("service").toFile()
    private val server = ServiceServer(dataDir).start(0)

    @After
    fun stopServer() { runCatching { server.stop() } }

    /** The pref store keeps one SharedPreferences for the whole JVM. */
    @Before
    fun notRatedYet() {
        // commit() writes synchronously, so the removal is done before any screen reads the flag.
        // Without it, a rating from an earlier test would still count.
        PreferenceStore.getPreferences(RuntimeEnvironment.getApplication()).edit().remove("had_comment").commit()
    }

    private fun settings(): SettingActivity {
        // the app talks to the stand-in server on this machine
        PreferenceStore.putString(RuntimeEnvironment.getApplication(), "server_url", server.url())
        // The URL is stored before home(), so every screen opened from here already sees it.
        val main = home()
        tap(main, R.id.img_nav_set)
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(SettingActivity::class.java.name, intent.component!!.className)
        // idle() runs the work posted during setup, so currentFragment holds the main page on
        // return.
        return Robolectric.buildActivity(SettingActivity::class.java, intent).setup().get().also { idle() }
    }

    /**
     * Returns null when no toast has been shown yet.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()?.toString()

    @Test
    fun eachRowOpensItsPageAndBackReturnsToTheList() {
        val s = settings()
        assertTrue(s.currentFragment is SettingMainFragment)
        // For each of the four rows, the row must open its page and the back arrow must bring back
        // a visible main list. All round trips run in one activity, so the back stack is checked
        // after each one.
        for ((row, page) in listOf(R.id.ll_note_password to NotePasswordFragment::class.java,
                R.id.ll_feedback to FeedbackFragment::class.java, R.id.ll_help to UseHelperFragment::class.java,
                R.id.ll_terms_and_privacy to TermsAndPrivacyFragment::class.java)) {
            tap(s, row)
            assertEquals(page, s.currentFragment!!.javaClass)
            assertTrue(s.currentFragment!!.isVisible)
            tap(s, R.id.img_back)
            assertTrue(s.currentFragment is SettingMainFragment)
            assertTrue(s.currentFragment!!.isVisible)
        }
        // back on the list closes the screen
        s.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, null)
        // After the round trips the list is on top, so the back key finishes the activity instead
        // of popping a page.
        assertTrue(s.isFinishing)
    }

    @Test
    fun shareSendsTheStoreLinkThroughTheShareSheet() {
        val s = settings()
        tap(s, R.id.ll_recommend)
        val chooser = shadowOf(s).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // Only the prefix of the link is checked.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("https://play.google.com/store/apps/details"))
    }

    @Test
    fun rateOpensTheStoreOrRecordsThatTheUserHasRated() {
        val s = settings()
        // Each tap on the row shows a new dialog. The first option opens the store page, the third
        // records "had_comment" as true, and both close their dialog.
        tap(s, R.id.ll_favorable_comment)
        val first = ShadowDialog.getLatestDialog() as CommentDialog
        tap(first.binding.firstText)
        assertEquals("market://details?id=com.milevio.norberen", shadowOf(s).nextStartedActivity.dataString)
        assertFalse(first.isShowing)

        tap(s, R.id.ll_favorable_comment)
        val second = ShadowDialog.getLatestDialog() as CommentDialog
        tap(second.binding.thirdText)
        // This flag persists across tests, which is why notRatedYet clears it before every test.
        assertTrue(PreferenceStore.getBoolean(s, "had_comment", false))
        assertFalse(second.isShowing)
    }

    @Test
    fun aFeedbackWithTextContactAndAPictureReachesTheServer() {
        val s = settings()
        tap(s, R.id.ll_feedback)
        val page = s.currentFragment as FeedbackFragment
        // the picker is the lcw image picker; it hands back the chosen paths
        tap(s, R.id.img_or_video_01)
        // The picker is started for a result, and the test answers it directly with receiveResult,
        // as if one file had been chosen.
        val pick = shadowOf(s).nextStartedActivityForResult
        assertEquals(ImagePickerActivity::class.java.name, pick.intent.component!!.className)
        // Four known bytes, so the copy on the server can be compared byte for byte.
        val picture = File(s.cacheDir, "shot.png").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        shadowOf(s).receiveResult(pick.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra("selectItems", arrayListOf(picture.path)))
        // One picked file out of a maximum of three.
        assertEquals("1/3", page.binding.footerTextTwo.text.toString())
        // the feedback text (required) is sent as "content", the contact details as "connection"
        page.binding.etFeedbackContent.setText("The pen lags")
        page.binding.etContactDetails.setText("me@mail.example")
        tap(s, R.id.btn_submit)

        // Submitting finishes later, so the test waits for the success toast before checking the
        // files.
        waitFor { toast() == s.getString(R.string.submit_success) }
        assertEquals(s.getString(R.string.submit_success), toast())
        // "feedback/0" is the first entry in this test's own data dir, which starts empty.
        val stored = File(dataDir, "feedback/0")
        assertEquals("The pen lags", File(stored, "content").readText())
        assertEquals("me@mail.example", File(stored, "connection").readText())
        // The picture is stored under files/ with its original name.
        assertTrue(File(stored, "files/shot.png").readBytes().contentEquals(byteArrayOf(1, 2, 3, 4)))
        // the form starts over
        assertEquals("0/3", page.binding.footerTextTwo.text.toString())
        assertEquals("", page.binding.etFeedbackContent.text.toString())
    }

    @Test
    fun aFeedbackWithoutItsRequiredTextIsRefused() {
        val s = settings()
        tap(s, R.id.ll_feedback)
        (s.currentFragment as FeedbackFragment).binding.etContactDetails.setText("me@mail.example")
        tap(s, R.id.btn_submit)
        // Sleeps and then runs the main looper, so that any send, had one started, would have had
        // time to finish. The checks then see the refusal toast and no feedback folder.
        Thread.sleep(200)
        idle()
        assertEquals(s.getString(R.string.feedback_null_tips), toast())
        assertFalse(File(dataDir, "feedback").exists())
    }

    @Test
    fun helpShowsTheServersVideosAndOpensOne() {
        // Written before the screen opens, so the help page's request finds two phone videos. Each
        // title carries several languages, and the English one is shown.
        File(dataDir, "videos-phone.json").writeText("""[
            {"atime":"","id":1,"mtime":"","platform":"phone","status":1,"url":"https://video.example/1",
             "title":{"en":"Draw a page","es":"","id":1,"video_id":1,"zh_cn":"","zh_hk":""}},
            {"atime":"","id":2,"mtime":"","platform":"phone","status":1,"url":"https://video.example/2",
             "title":{"en":"Private notes","es":"","id":2,"video_id":2,"zh_cn":"","zh_hk":""}}]""")
        val s = settings()
        tap(s, R.id.ll_help)
        val page = s.currentFragment as UseHelperFragment
        // The list fills later; idle() afterwards lets it lay out its rows so that childCount and
        // the view holders are available.
        waitFor { page.useHelperVideoAdapter.itemCount == 2 }
        idle()
        val rows = page.binding.recyclerView
        assertEquals(2, rows.childCount)
        // Position 1 is the second entry of the file, so the list keeps the server's order.
        val second = rows.findViewHolderForAdapterPosition(1) as UseHelperVideoViewHolder
        assertEquals("Private notes", second.binding.titleText.text.toString())
        tap(second.itemView)
        val web = s.currentFragment as WebViewFragment
        assertEquals("https://video.example/2", shadowOf(web.webview).lastLoadedUrl)
        // the page's own help link opens the help centre in the UI language
        tap(s, R.id.img_back)
        tap(page.binding.textView)
        // The help link reuses the same WebViewFragment instance and loads the help-centre page
        // for "en".
        assertEquals(web, s.currentFragment)
        assertEquals("https://www.help-center.example/questions/en.html", shadowOf(web.webview).lastLoadedUrl)
    }

    @Test
    fun thePrivacyDialogsLinksOpenTheTermsAndPrivacyPages() {
        // the first launch's consent dialog links to the page
        PreferenceStore.putBoolean(RuntimeEnvironment.getApplication(), "first_launcher", true)
        // With "first_launcher" set, the welcome screen shows the consent dialog at once. The
        // first ClickableSpan in its text is then invoked directly, as a tap on the link would do.
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        val text = shown((ShadowDialog.getLatestDialog() as PrivacyPolicyDialog).binding.policyText)
        (text.text as Spanned).getSpans(0, text.length(), ClickableSpan::class.java).first().onClick(text)
        // The span starts SettingActivity from the welcome screen; built from that intent, the
        // activity opens straight on the terms page instead of the main list.
        val intent = shadowOf(welcome).nextStartedActivity
        val s = Robolectric.buildActivity(SettingActivity::class.java, intent).setup().get().also { idle() }
        val page = s.currentFragment as TermsAndPrivacyFragment
        val web: WebView = page.binding.webView
        // The policy asset loads first; the two text views then switch the same WebView between
        // terms and policy.
        assertEquals("file:///android_asset/privacypolicy.html", shadowOf(web).lastLoadedUrl)
        tap(page.binding.secondTextView)
        assertEquals("file:///android_asset/termsofservice.html", shadowOf(web).lastLoadedUrl)
        tap(page.binding.firstTextView)
        assertEquals("file:///android_asset/privacypolicy.html", shadowOf(web).lastLoadedUrl)
        // Reads the bundled asset to check that the terms page is really packaged, not only named
        // in a URL.
        assertTrue(s.assets.open("termsofservice.html").reader().readText().contains("Terms of Service"))
    }

    @Test
    fun anUnreachableServerGivesTheSubmitErrorAndAnEmptyHelpList() {
        val s = settings()
        // Stopped after settings() stored its URL, so the app keeps calling an address where
        // nothing listens.
        server.stop()
        tap(s, R.id.ll_feedback)
        (s.currentFragment as FeedbackFragment).binding.etFeedbackContent.setText("The pen lags")
        tap(s, R.id.btn_submit)
        // A failed send shows submit_error instead of the success toast.
        waitFor { toast() == s.getString(R.string.submit_error) }
        assertEquals(s.getString(R.string.submit_error), toast())

        tap(s, R.id.img_back)
        tap(s, R.id.ll_help)
        val page = s.currentFragment as UseHelperFragment
        // The help page shows a loading dialog; once the failed request ends, the dialog is
        // dismissed and the list stays empty.
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == false }
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(0, page.useHelperVideoAdapter.itemCount)
    }

    @Test
    fun thePickedFilesMustStayUnder20MBAndABadgeRemovesOne() {
        val s = settings()
        tap(s, R.id.ll_feedback)
        val page = s.currentFragment as FeedbackFragment
        // Answers one picker request with files of the given sizes, named p0, p1 and so on by
        // index, so a later pick overwrites the files of an earlier one. setLength gives each file
        // its size without writing any contents.
        fun pick(vararg sizes: Long) {
            tap(s, R.id.img_or_video_01)
            val request = shadowOf(s).nextStartedActivityForResult
            val paths = sizes.mapIndexed { i, size ->
                File(s.cacheDir, "p$i.png").apply { java.io.RandomAccessFile(this, "rw").use { it.setLength(size) } }.path }
            shadowOf(s).receiveResult(request.intent, Activity.RESULT_OK,
                Intent().putStringArrayListExtra("selectItems", ArrayList(paths)))
        }
        // shl 20 multiplies by 1,048,576, so 8 + 8 + 4 MiB is 20,971,520 bytes. No single file is
        // that large, so the refusal comes from the total, and exactly 20 MiB is already too big.
        pick(8L shl 20, 8L shl 20, 4L shl 20)
        assertEquals(s.getString(R.string.feedback_file_too_big), toast())
        // A refused pick keeps none of its files.
        assertTrue(page.imgOrVideoPathList.isEmpty())
        pick(1L shl 20, 1L shl 20)
        assertEquals("2/3", page.binding.footerTextTwo.text.toString())
        // The first badge removes the first picked file, so p1 is left and the counter drops to
        // 1/3.
        tap(s, R.id.img_or_video_del_01)
        assertEquals(listOf(File(s.cacheDir, "p1.png").path), page.imgOrVideoPathList)
        assertEquals("1/3", page.binding.footerTextTwo.text.toString())
    }
}
