/*
 * Starts each of the SQLite notes' smaller screens the way its caller does, from a
 * FavoritesActivity host. It then plays the taps and checks what the screen leaves behind: the
 * caller's page maps, a result intent, preferences or loaded URLs. started() takes the host's last
 * started intent, checks its target class and builds that activity from it, so the intents from
 * the start helpers are used as they are. The last test runs the Drive dialog's sign-in through
 * SignInHubActivity and feeds the result back by hand.
 */
package com.milevio.norberen

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.utils.PreferenceStore
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.milevio.norberen.activity.BaseActivity
import com.milevio.norberen.activity.FavoritesActivity
import com.milevio.norberen.activity.ManuscriptActivity
import com.milevio.norberen.activity.PageSelectActivity
import com.milevio.norberen.activity.PrivatePolicyActivity
import com.milevio.norberen.activity.RadioManageActivity
import com.milevio.norberen.activity.ShareTypeSelectActivity
import com.milevio.norberen.activity.UpProActivity
import com.milevio.norberen.activity.WebActivity
import com.milevio.norberen.been.Note
import com.milevio.norberen.been.RecordBeen
import com.milevio.norberen.utils.DriveServiceHelper
import com.milevio.norberen.widget.dialog.GoogleDriveDialog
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
import org.robolectric.shadows.ShadowToast

/** The SQLite notes' smaller screens (pages, share type, recordings, policy, web, paper, Pro) and the Drive backup dialog, started as their callers start them. */
@RunWith(RobolectricTestRunner::class)
class SqliteMoreScreensTest : SqliteTestBase() {

    private val app get() = RuntimeEnvironment.getApplication()

    /** A screen of the SQLite notes as the calling screen (SettingFragment is not in the build; nothing starts RadioManage, PrivatePolicy or UpPro). */
    private fun host(): AppCompatActivity = Robolectric.buildActivity(FavoritesActivity::class.java).setup().get()

    /** Starts the activity the host asked for, with the host's intent. */
    private fun <T : Activity> started(host: Activity, cls: Class<T>): T {
        // The !! fails the test if the host started nothing.
        val intent = shadowOf(host).nextStartedActivity!!
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /**
     * The !! makes a missing id fail at once, not later on a null view.
     */
    private fun <T : View> Activity.view(id: Int): T = findViewById<T>(id)!!

    /** The row at pos as the window lays the list out. */
    private fun row(recycler: RecyclerView, pos: Int): View {
        // idle() first, so the list has laid out and the view holder exists.
        idle()
        return shown(recycler.findViewHolderForAdapterPosition(pos)!!.itemView)
    }

    @Test
    fun pageSelectUnselectsTheTappedPageInTheCallersPages() {
        // Three pages, all selected, each with an A4-proportioned bitmap.
        val pages = (0 until 3).map {
            mutableMapOf<String, Any>("isSelect" to true, "bitmap" to Bitmap.createBitmap(210, 297, Bitmap.Config.ARGB_8888))
        }
        val host = host()
        PageSelectActivity.startPageSelectActivity(host, pages, 1)
        // a turn of the screen builds the grid again from the same pages
        val select = Robolectric.buildActivity(PageSelectActivity::class.java, shadowOf(host).nextStartedActivity).setup().recreate().get()
        val grid = select.view<RecyclerView>(R.id.select_list)
        assertEquals(3, grid.adapter!!.itemCount)

        // The tap changes the caller's own map, so the unselect shows in pages without any result
        // intent.
        tap(row(grid, 1).findViewById<View>(R.id.content_view)!!)
        assertEquals(listOf(true, false, true), pages.map { it["isSelect"] })
        tap(select.view(R.id.cancel_btn))
        assertTrue(select.isFinishing)
    }

    @Test
    fun shareTypeSelectShowsTheCurrentTypeAndReturnsTheChosenOne() {
        val host = host()
        ShareTypeSelectActivity.startShareTypeSelectActivity(host, 0, "PDF")
        val select = started(host, ShareTypeSelectActivity::class.java)
        val chosen = app.getColor(R.color.share_type_select)
        // The current type, "PDF", is marked by its button's background color.
        assertEquals(chosen, (select.view<View>(R.id.pdf_btn).background as android.graphics.drawable.ColorDrawable).color)

        tap(select.view(R.id.rtf_btn))
        assertTrue(select.isFinishing)
        // The chosen type comes back in the "type" extra as the button's label.
        assertEquals("RTF", shadowOf(select).resultIntent.getStringExtra("type"))
    }

    @Test
    fun recordingsOfAStoredNoteAreListedAndTheCheckedOneDeleted() {
        // The note is stored in the test database and its records are read back from it, so the
        // screen gets them as stored.
        db.createNewNote(-1, 0, System.currentTimeMillis(), "talk")
        val id = db.newInsertNote.noteId
        // Two records: 3000 with a.wav and 5000 with b.wav.
        val note = Note().apply { records = mutableListOf(RecordBeen(3000, "/rec/a.wav", 1L), RecordBeen(5000, "/rec/b.wav", 2L)) }
        db.updateNoteById(id, note, "talk", null)

        val host = host()
        RadioManageActivity.startRadioActivityForResult(host, db.selectNoteById(id).note.records)
        val manage = started(host, RadioManageActivity::class.java)
        val list = manage.view<RecyclerView>(R.id.record_recycler)
        assertEquals(2, list.adapter!!.itemCount)

        // ed_btn turns on edit mode so that tapping a row checks it. del_btn then removes the
        // checked row, here the first one.
        tap(manage.view(R.id.ed_btn))
        tap(row(list, 0).findViewById<View>(R.id.content_view)!!)
        tap(manage.view(R.id.del_btn))
        tap(manage.view(R.id.cancel_btn))
        // Cancel returns RESULT_CODE with the remaining records as JSON, which Gson parses back.
        val result = shadowOf(manage)
        assertEquals(RadioManageActivity.RESULT_CODE, result.resultCode)
        val left: List<RecordBeen> = Gson().fromJson(result.resultIntent.getStringExtra("records"),
            object : TypeToken<List<RecordBeen>>() {}.type)
        assertEquals(listOf("/rec/b.wav"), left.map { it.filePath })
    }

    @Test
    fun privacyPolicyOpensThePolicyAndSwitchesToTheTerms() {
        val host = host()
        PrivatePolicyActivity.startPrivatePolicyActivity(host)
        val policy = started(host, PrivatePolicyActivity::class.java)
        val web = shadowOf(policy.view<WebView>(R.id.web_view))
        assertEquals("file:///android_asset/privacypolicy.html", web.lastLoadedUrl)

        // use_text switches the same WebView to the terms asset.
        tap(policy.view(R.id.use_text))
        assertEquals("file:///android_asset/termsofservice.html", web.lastLoadedUrl)
    }

    @Test
    fun webPageLoadsTheGivenAddressAndKeepsLinksInside() {
        val host = host()
        WebActivity.startWebActivity(host, "http://help.app.example/?language=en")
        val page = started(host, WebActivity::class.java)
        val webView = page.view<WebView>(R.id.web_view)
        assertEquals("http://help.app.example/?language=en", shadowOf(webView).lastLoadedUrl)

        // shouldOverrideUrlLoading returns true and loads the link in the same WebView, so the
        // page stays inside the app.
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "http://help.app.example/faq"))
        assertEquals("http://help.app.example/faq", shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun manuscriptSavesTheChosenPaperAndTheDefaultNoteName() {
        val host = host()
        ManuscriptActivity.startManuscriptActivity(host)
        val paper = started(host, ManuscriptActivity::class.java)
        val card = paper.view<CardView>(R.id.page_3_btn)

        // Tapping a paper card stores its background color as "note_bg" and moves the check mark
        // from the first card to this one.
        tap(card)
        assertEquals(card.cardBackgroundColor.defaultColor, PreferenceStore.getInt(paper, "note_bg", Color.WHITE))
        assertEquals(View.VISIBLE, paper.view<View>(R.id.page_3_img).visibility)
        assertEquals(View.GONE, paper.view<View>(R.id.page_0_img).visibility)

        // The first ed_btn tap opens the name for editing; the second saves it as
        // "default_note_desc".
        tap(paper.view(R.id.ed_btn))
        paper.view<EditText>(R.id.desc_ed).setText("Meeting")
        tap(paper.view(R.id.ed_btn))
        assertEquals("Meeting", PreferenceStore.getString(paper, "default_note_desc", null))
    }

    @Test
    fun proScreenMarksTheChosenPackage() {
        val host = host()
        UpProActivity.startUpProActivity(host)
        val pro = started(host, UpProActivity::class.java)

        // The chosen package hides its own "_in" view and its price turns white, while the other
        // two stay visible.
        tap(pro.view(R.id.package_2))
        assertEquals(listOf(View.VISIBLE, View.GONE, View.VISIBLE),
            listOf(R.id.package_1_in, R.id.package_2_in, R.id.package_3_in).map { pro.view<View>(it).visibility })
        assertEquals(Color.WHITE, pro.view<android.widget.TextView>(R.id.price_2_text).currentTextColor)
    }

    @Test
    fun driveBackupWithNoGoogleAccountShowsTheFailedSignInAndStaysSignedOut() {
        // The cast is needed because GoogleDriveDialog takes a BaseActivity.
        val host = host() as BaseActivity
        val drive = GoogleDriveDialog(host, R.style.dialog_bottom_full)
        // Showing the dialog starts the Google sign-in for a result, with request code 2.
        drive.googleDriveDialogShow()
        val signIn = shadowOf(host).nextStartedActivityForResult!!
        assertEquals(2, signIn.requestCode)
        val hub = Robolectric.buildActivity(SignInHubActivity::class.java, signIn.intent).setup().get()
        // The hub's own result is passed to the dialog as the host would forward it; with no
        // account, the dialog treats it as a failure.
        drive.onActivityResult(2, shadowOf(hub).resultCode, shadowOf(hub).resultIntent)
        idle()
        assertEquals(app.getString(R.string.fail_login), ShadowToast.getTextOfLatestToast())
        assertFalse(drive.isShowing)

        // a result that says OK still holds no account: the sign-in fails, nobody is signed in
        drive.onActivityResult(2, Activity.RESULT_OK, Intent())
        idle()
        // Checked with startsWith, since the toast may carry more text after fail_login.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(app.getString(R.string.fail_login)))
        // mDriveServiceHelper stays null, so no Drive service is set up.
        assertNull(DriveServiceHelper.mDriveServiceHelper)
        assertFalse(drive.isShowing)
    }
}
