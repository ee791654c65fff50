/*
 * Hosts the settings pages as fragments in one container and keeps its own back stack instead of
 * the fragment manager's. initViews builds every page, picks the first one from the
 * "firstFragment" extra and pushes it. initListeners then wires menu picks from the main page and
 * help items to switchFragment. switchFragment adds or shows the target page, hides the current
 * one and pushes it, while popFragment undoes one step or finishes the activity when only the
 * bottom entry remains. After each move both refresh the header icons and title from
 * currentFragment, and the back key and the close and back controls all go through popFragment.
 */
package com.milevio.norberen.activity

import android.content.Intent
import android.content.res.Configuration
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.callback.ItemClickListener
import app.dialog.CommentDialog
import app.utils.ScreenMetrics
import app.work.ViewUtils
import com.milevio.norberen.NoteApplication
import com.milevio.norberen.R
import com.milevio.norberen.databinding.ActivitySettingBinding
import com.milevio.norberen.fragment.AppVersionFragment
import com.milevio.norberen.fragment.FeedbackFragment
import com.milevio.norberen.fragment.NotePasswordFragment
import com.milevio.norberen.fragment.SettingMainFragment
import com.milevio.norberen.fragment.TermsAndPrivacyFragment
import com.milevio.norberen.fragment.UseHelperFragment
import com.milevio.norberen.fragment.WebViewFragment
import me.jessyan.autosize.utils.AutoSizeUtils
import java.util.Stack

class SettingActivity : BaseActivity() , View.OnClickListener {
    /**
     * These are created in initViews, and initListeners reads them, so calling initListeners first
     * would throw UninitializedPropertyAccessException.
     */
    lateinit var settingMainFragment: SettingMainFragment
    lateinit var feedbackFragment: FeedbackFragment
    lateinit var notePasswordFragment: NotePasswordFragment
    lateinit var webviewFragment: WebViewFragment
    lateinit var termsAndPrivacyFragment: TermsAndPrivacyFragment
    lateinit var useHelperFragment: UseHelperFragment
    /**
     * Holds the pages to return to. The first page is pushed once in initViews and again when the
     * first switch pushes the current page, so the bottom entry is never popped. For example, main
     * → feedback leaves [main, main]; one pop shows main and leaves [main], and the next pop
     * finishes the activity.
     */
    val fragmentStack = Stack<Fragment>()
    /**
     * The visible page, set in initViews and replaced on every switch or pop; the !! uses below
     * rely on initViews having set it.
     */
    var currentFragment: Fragment? = null

    // Inflates the binding through its static inflate method and sets it as the content view
    private val binding: ActivitySettingBinding by lazy {
        val inflated = ActivitySettingBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivitySettingBinding
        setContentView(inflated.root)
        inflated
    }

    override fun initListeners() {
        binding.divider?.setOnClickListener(this)
        binding.secondImage?.setOnClickListener(this)
        binding.firstImage?.setOnClickListener(this)
        binding.contentLayout?.setOnClickListener(this)
        // Menu indexes from the main page: 1, 2, 3 and 7 open pages, 4 shares a store link through
        // a chooser and 6 opens the comment dialog; any other index, such as 0 or 5, does nothing.
        settingMainFragment.optionsPopup = object : ItemClickListener {
            override fun onItemClick(view: View, index: Int, data: Any?) {
                when(index) {
                    1 -> {
                        switchFragment(notePasswordFragment, "notePassword")
                    }
                    2 -> {
                        switchFragment(feedbackFragment, "feedback")

                    }
                    3 -> {
                        switchFragment(useHelperFragment, "useHelper")
                    }
                    7 -> {
                        switchFragment(termsAndPrivacyFragment, "termsAndPrivacy")
                    }
                    4 -> {
                        val sendIntent1 = Intent(Intent.ACTION_SEND)
                        sendIntent1.type = "text/plain"
                        sendIntent1.putExtra(
                            Intent.EXTRA_TEXT,
                            "https://play.google.com/store/apps/details?id=APP_ID"
                        )
                        startActivity(Intent.createChooser(sendIntent1, "分享分享"))
                    }
                    6 -> {
                        CommentDialog(this@SettingActivity).show()
                    }
                }
            }
        }

        // Help items pass their target url as data, and a non-String value throws
        // ClassCastException at the cast. The url reaches the web page through its arguments under
        // "url" before the page is switched to.
        useHelperFragment.itemClickListener = object : ItemClickListener {
            override fun onItemClick(view: View, index: Int, data: Any?) {
                val url = data as String
                val bundle = bundleOf()
                bundle.putString("url", url)
                webviewFragment.arguments = bundle
                switchFragment(webviewFragment, "webview")
            }
        }
    }

    override fun initViews() {
        if(NoteApplication.isLargeScreen()){
            // Applies only on large screens at startup: portrait gets a fixed 770dp height, and
            // landscape fills the screen below the status bar less 20dp.
            var contentLayoutParams = binding.contentLayout?.layoutParams
            contentLayoutParams =
                if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    contentLayoutParams?.height = AutoSizeUtils.dp2px(this, 770f)
                    contentLayoutParams
                } else {
                    contentLayoutParams?.height = ScreenMetrics.screenHeight - ScreenMetrics.statusBarHeight -
                            AutoSizeUtils.dp2px(this, 20f)
                    contentLayoutParams
                }
            binding.contentLayout?.setLayoutParams(contentLayoutParams)
        }
        settingMainFragment = SettingMainFragment()
        notePasswordFragment = NotePasswordFragment()
        feedbackFragment = FeedbackFragment()
        webviewFragment = WebViewFragment()
        AppVersionFragment()
        termsAndPrivacyFragment = TermsAndPrivacyFragment()
        useHelperFragment = UseHelperFragment()
        // "notePassword", "useHelper" and "termsAndPrivacy" pick a different first page. A missing
        // or other value opens the main page.
        val firstFragment = intent.getStringExtra("firstFragment")
        val tag: String
        when(firstFragment){
            "notePassword" -> {
                currentFragment = notePasswordFragment
                tag = "notePassword"
            }
            "useHelper" -> {
                currentFragment = useHelperFragment
                tag = "useHelper"
            }
            "termsAndPrivacy" -> {
                currentFragment = termsAndPrivacyFragment
                tag = "termsAndPrivacy"
            }
            else -> {
                currentFragment = settingMainFragment
                tag = "settingMain"
            }
        }

        // The first page is added rather than shown because nothing is in the container yet, and
        // commitAllowingStateLoss lets the commit go through even after state has been saved.
        supportFragmentManager.beginTransaction()
            .add(R.id.fragment_container_view, currentFragment!!, tag)
            .commitAllowingStateLoss()
        fragmentStack.push(currentFragment)
        updateTitle()
    }

    /**
     * Uses the same sizing as initViews, but on every orientation change and whatever the screen
     * size. Example: with screenHeight 1920, statusBarHeight 60 and 20dp mapping to 40px, the
     * landscape height is 1920 − 60 − 40 = 1820.
     */
    override fun onConfigurationChanged2(newConfig: Configuration?) {
        var contentLayoutParams = binding.contentLayout?.layoutParams
        contentLayoutParams =
            if (newConfig?.orientation == Configuration.ORIENTATION_PORTRAIT) {
                contentLayoutParams?.height = AutoSizeUtils.dp2px(this, 770f)
                contentLayoutParams
            } else {
                contentLayoutParams?.height = ScreenMetrics.screenHeight - ScreenMetrics.statusBarHeight -
                        AutoSizeUtils.dp2px(this, 20f)
                contentLayoutParams
            }
        binding.contentLayout?.setLayoutParams(contentLayoutParams)
    }

    override fun initData() { }

    /**
     * With fewer than two entries only the bottom entry for the first page is left, so leaving the
     * page closes the activity instead.
     */
    fun popFragment(){
        if(fragmentStack.empty() || fragmentStack.size == 1){
            finish()
            return
        }
        // switchFragment hid the popped page rather than removing it, so showing it again keeps
        // its state. The page being left stays added and hidden, which lets a later switchFragment
        // with its tag simply show it.
        val fragment = fragmentStack.pop()
        val fragmentTransaction = supportFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.activity_page_in, R.anim.activity_page_out)
            .show(fragment)
        fragmentTransaction.hide(currentFragment!!).commitAllowingStateLoss()
        currentFragment = fragment
        // Resets the background whichever page is being left, which undoes the feedback page's
        // change.
        if(NoteApplication.isLargeScreen()){
            binding.contentLayout?.setBackgroundResource(R.drawable.shape_dialog_corner_background)
        } else {
            binding.rootLayout.setBackgroundColor(ViewUtils.getColor(this, R.color.note_background))
        }
        // The two header icons swap: secondImage shows only on the main page and firstImage on
        // every other page.
        if(currentFragment == settingMainFragment) {
            binding.firstImage.visibility = View.GONE
            binding.secondImage.visibility = View.VISIBLE
        } else {
            binding.firstImage.visibility = View.VISIBLE
            binding.secondImage.visibility = View.GONE
        }
        updateTitle()
    }

    /**
     * Reuses a page when the manager already holds its tag and the page is added; otherwise it
     * adds the page. Both paths hide the current page in the same transaction, so only one page is
     * visible.
     */
    fun switchFragment(fragment: Fragment, tag: String){
        if(supportFragmentManager.findFragmentByTag(tag) != null && fragment.isAdded){
            val fragmentTransaction = supportFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.activity_page_in, R.anim.activity_page_out)
                .show(fragment)
            fragmentTransaction.hide(currentFragment!!).commitAllowingStateLoss()
        } else {
            val fragmentTransaction = supportFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.activity_page_in, R.anim.activity_page_out)
                .add(R.id.fragment_container_view, fragment, tag)
            fragmentTransaction.hide(currentFragment!!).commitAllowingStateLoss()
        }
        // The page being left goes on the stack before currentFragment moves, and popFragment
        // later pops back to it.
        fragmentStack.push(currentFragment)
        currentFragment = fragment
        // Only the feedback page changes the background; other pages keep whatever is set, and
        // popFragment restores the default.
        if(NoteApplication.isLargeScreen()){
            if(currentFragment == feedbackFragment){
                binding.contentLayout?.setBackgroundResource(R.drawable.shape_dialog_corner_background1)
            }
        } else {
            if(currentFragment == feedbackFragment){
                binding.rootLayout.setBackgroundColor(ViewUtils.getColor(this, R.color.background_primary))
            }
        }
        if(currentFragment == settingMainFragment) {
            binding.firstImage.visibility = View.GONE
            binding.secondImage.visibility = View.VISIBLE
        } else {
            binding.firstImage.visibility = View.VISIBLE
            binding.secondImage.visibility = View.GONE
        }
        updateTitle()
    }

    /**
     * Picks the header text by the current page's type, and any type not listed, including the
     * main page, gets the generic setting title. An empty string leaves the previous title in
     * place.
     */
    fun updateTitle(){
        var title = when(currentFragment) {
            is NotePasswordFragment -> getString(R.string.app_password)
            is FeedbackFragment -> getString(R.string.feedback)
            is AppVersionFragment -> getString(R.string.app_version)
            is TermsAndPrivacyFragment -> getString(R.string.terms_and_privacy)
            is UseHelperFragment -> getString(R.string.use_helper)
            else -> getString(R.string.setting)
        }
        if(title.isNotEmpty()) binding.titleText.text = title
    }

    /**
     * img_close and img_back both step back one page, v_outside closes the whole activity, and
     * other ids are ignored.
     */
    override fun onClick(v: View?) {
        when(v!!.id){
            R.id.img_close, R.id.img_back -> popFragment()
            R.id.v_outside -> finish()
        }
    }

    /**
     * Results go only to the visible page, not to the hidden pages on the stack.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        currentFragment?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Back is always consumed and steps back one page, so on the first page it finishes the
     * activity through popFragment.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if(keyCode == KeyEvent.KEYCODE_BACK){
            popFragment()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
