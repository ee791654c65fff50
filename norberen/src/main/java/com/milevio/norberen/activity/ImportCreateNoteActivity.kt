/*
 * Shows a confirmation screen for turning an imported file into a new note, with a folder and a
 * title the user can change. initViews reads the import path and visibility from the intent, sizes
 * the window and creates both dialogs. initData then derives the title from the file name and
 * picks or labels the target folder in parentUid. initListeners wires the dialogs, which must
 * already exist. createNote checks the title, registers the note's config and folder link in
 * ConfigCache and DependHelper, and then builds the note content through doWork.
 */
package com.milevio.norberen.activity

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.milevio.norberen.NoteApplication
import com.milevio.norberen.R
import com.milevio.norberen.bean.FolderConfig
import com.milevio.norberen.bean.Info
import com.milevio.norberen.bean.NoteInfo2
import com.milevio.norberen.bean.Page
import com.milevio.norberen.bean.PageConfig
import com.milevio.norberen.bean.PenToolInfo
import com.milevio.norberen.databinding.ActivityImportCreateNoteBinding
import com.milevio.norberen.graphics.PenInfo
import app.depend.ConfigCache
import app.depend.DependHelper
import app.dialog.FolderMoveDialog
import app.dialog.NoteNameDialog
import app.work.ViewUtils
import app.listener.buildNoteInfoCoroutine
import app.listener.ImportCreateNoteError
import app.listener.ImportCreateNoteSuccess
import me.jessyan.autosize.utils.AutoSizeUtils
import app.utils.FileCacheUtil
import app.utils.ScreenMetrics
import app.utils.doWork
import java.io.File

/**
 * Cancel, outside taps and the back key all send the user back to NorbeRenImportActivity with the
 * same path, unless the screen was opened from that import flow.
 */
class ImportCreateNoteActivity : BaseActivity(), View.OnClickListener {
    // Inflates the binding through its static inflate method and sets it as the content view
    val binding: ActivityImportCreateNoteBinding by lazy {
        // Reading binding the first time calls setContentView, so that first read attaches the
        // layout to the window.
        val inflated = ActivityImportCreateNoteBinding::class.java
                .getMethod("inflate", LayoutInflater::class.java)
                .invoke(null, layoutInflater) as ActivityImportCreateNoteBinding
        setContentView(inflated.root)
        inflated
    }

    /**
     * Created in initViews and used in initListeners, so initViews has to run first or lateinit
     * access throws.
     */
    private lateinit var selectFolderDialog: FolderMoveDialog
    private lateinit var setNoteNameDialog: NoteNameDialog
    var fileName = ""
    var importPath = ""
    private var isPublic = true
    /**
     * An empty value is replaced in initData by the uncategorized id that matches isPublic.
     */
    private var parentUid = ""
    var fromNorbeRen = false

    /**
     * 初始化数据
     */
    override fun initData() {
        // importPath must already be set by initViews, or fileName and the title come out empty.
        fromNorbeRen = intent.getBooleanExtra("isNorbeRenImport", false)
        isPublic = intent.getBooleanExtra("isPublic", true)
        parentUid = intent.getStringExtra("parentUid") ?: ""
        fileName = File(importPath).name
        binding.hintText.text = fileName
        // The title is the text before the first dot, so "report.v2.pdf" gives "report" and
        // ".notes" gives an empty title, which createNote rejects.
        val titleArray = fileName.split(".")
        binding.titleText.text = titleArray[0]
        if (TextUtils.isEmpty(parentUid)) {
            // The label is only set in the branches below, so an empty incoming uid keeps the
            // layout's default option text.
            parentUid = if (isPublic) "pub_uncategorized" else "pri_uncategorized"
        } else {
            if (parentUid == "pub_uncategorized" || parentUid == "pri_uncategorized") {
                binding.optionText.text = if (isPublic) getString(R.string.uncategorized) else getString(R.string.uncategorized_friends)
            } else if (parentUid == "pub_star" || parentUid == "pri_star") {
                binding.optionText.text = getString(R.string.favorites)
            } else {
                // The folder is looked up in the public or private cache to match isPublic, and a
                // missing config leaves the label unchanged.
                val folderConfig =
                        if (isPublic) ConfigCache.getInstance().getPublicConfig(parentUid) as FolderConfig?
                        else ConfigCache.getInstance().getPrivateConfig(parentUid) as FolderConfig?
                if (null != folderConfig) {
                    binding.optionText.text = folderConfig.name
                }
            }
        }
    }

    /**
     * 绑定监听器
     */
    override fun initListeners() {
        binding.cancelBtn.setOnClickListener(this)
        binding.confirmButton.setOnClickListener(this)
        binding.contentLayout.setOnClickListener(this)
        binding.outsideView?.setOnClickListener(this)
        binding.optionLayoutOne.setOnClickListener(this)
        binding.optionLayoutTwo.setOnClickListener(this)
        setNoteNameDialog.nameListener = object : NoteNameDialog.OnNameConfirmListener {
            override fun onConfirm(title: String) {
                binding.titleText.text = title
            }
        }
        // Choosing a folder both stores it as the parent and creates the note right away, with no
        // separate confirm step.
        selectFolderDialog.folderSelectedListener = object : FolderMoveDialog.OnFolderSelectedListener {
            override fun onFolderSelected(parentId: String) {
                parentUid = parentId
                createNote()
            }
        }
    }

    override fun initViews() {
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        // Large screens get a panel 770 dp tall in portrait; in landscape it fills the screen
        // height minus the status bar and 20 dp, for example 1600 − 50 − 40 = 1510 px at density
        // 2.
        if (NoteApplication.isLargeScreen()) {
            val params = binding.contentLayout?.layoutParams
            if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
                params?.height = AutoSizeUtils.dp2px(this, 770f)
            else
                params?.height = ScreenMetrics.screenHeight - ScreenMetrics.statusBarHeight - AutoSizeUtils.dp2px(this, 20f)
            binding.contentLayout?.layoutParams = params
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // Small screens use dark status bar icons and push the top bar down by the status bar
            // height plus 10 dp.
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            ViewUtils.updatePadding(binding.llTop,
                    top = ScreenMetrics.statusBarHeight + AutoSizeUtils.dp2px(this, 10f)
            )
        }
        importPath = intent.getStringExtra("importPath") ?: ""
        fromNorbeRen = intent.getBooleanExtra("isNorbeRenImport", false)
        isPublic = intent.getBooleanExtra("isPublic", true)
        // finish() does not return, so the code below still runs and both dialogs are still
        // created for initListeners.
        if (TextUtils.isEmpty(importPath)) {
            showToast(getString(R.string.open_fail))
            if (!fromNorbeRen) startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
        // Suffix checks are case sensitive: ".docx" does not end with ".doc", so the two never
        // clash, and images match only all-lowercase or all-uppercase suffixes, so ".Jpg" keeps
        // the layout's default icon.
        if (importPath.endsWith(".doc"))
            binding.iconImage.setImageResource(R.drawable.doc_icon)
        else if (importPath.endsWith(".docx"))
            binding.iconImage.setImageResource(R.drawable.docx_icon)
        else if (importPath.endsWith(".xlsx"))
            binding.iconImage.setImageResource(R.drawable.xls_icon)
        else if (importPath.endsWith(".pdf"))
            binding.iconImage.setImageResource(R.drawable.pdf_import)
        else if (importPath.endsWith(".pptx"))
            binding.iconImage.setImageResource(R.drawable.ppt_icon)
        else if (importPath.endsWith(".txt"))
            binding.iconImage.setImageResource(R.drawable.txt_icon)
        else if (importPath.endsWith(".rtf"))
            binding.iconImage.setImageResource(R.drawable.rtf_icon)
        else if (importPath.endsWith(".wav"))
            binding.iconImage.setImageResource(R.drawable.audio_icon)
        else if (importPath.endsWith(".mp3"))
            binding.iconImage.setImageResource(R.drawable.mp3_import)
        else if (importPath.endsWith(".m4a"))
            binding.iconImage.setImageResource(R.drawable.m4a_icon)
        else if (importPath.endsWith(".jpg") || importPath.endsWith(".JPG"))
            binding.iconImage.setImageResource(R.drawable.jpg_icon)
        else if (importPath.endsWith(".png") || importPath.endsWith(".PNG"))
            binding.iconImage.setImageResource(R.drawable.png_import)
        else if (importPath.endsWith(".gif") || importPath.endsWith(".GIF"))
            binding.iconImage.setImageResource(R.drawable.gif_icon)
        else if (importPath.endsWith(".jpeg") || importPath.endsWith(".JPEG"))
            binding.iconImage.setImageResource(R.drawable.jpeg_icon)

        selectFolderDialog = FolderMoveDialog(this, isPublic)
        setNoteNameDialog = NoteNameDialog(this)
    }

    /**
     * 创建笔记
     */
    fun createNote() {
        val titleName = binding.titleText.text
        // The length check comes before the empty check, so 40 characters pass and 41 are
        // rejected.
        if (titleName.length > 40) {
            showToast(getString(R.string.note_name_too_long))
            return
        }
        if (TextUtils.isEmpty(titleName)) {
            showToast(getString(R.string.note_desc_can_not_empty))
            return
        }
        showLoadingDialog("")
        // The new random directory's name is used as the note id for the config, the folder link
        // and the content build.
        val noteId = FileCacheUtil.createRandomDir()
        val infoList = mutableListOf<PenToolInfo>()
        // Six pen tools are listed with modes 0, 5, 2, 1, 4 and 3; the ball pen's width and all
        // eraser and cutting values other than mode come from PenInfo's defaults.
        val highLighterInfo = PenInfo().apply {
            alpha = 255
            strokeWidth = 2
            color = Color.parseColor("#333333")
            mode = 0
        }
        infoList.add(PenToolInfo(highLighterInfo, "PEN"))

        val pencilInfo = PenInfo().apply {
            alpha = 255
            strokeWidth = 2
            color = Color.parseColor("#333333")
            mode = 5
        }
        infoList.add(PenToolInfo(pencilInfo, "PENCIL"))

        val flatPenInfo = PenInfo().apply {
            alpha = 255
            strokeWidth = 6
            color = Color.parseColor("#333333")
            mode = 2
        }
        infoList.add(PenToolInfo(flatPenInfo, "FLAT_PEN"))

        val ballPenInfo = PenInfo().apply {
            alpha = 255
            color = Color.parseColor("#000000")
            mode = 1
        }
        infoList.add(PenToolInfo(ballPenInfo, "BALL_PEN"))

        val eraserPenInfo = PenInfo().apply { mode = 4 }
        infoList.add(PenToolInfo(eraserPenInfo, "RUBBE"))

        val cutOutPenInfo = PenInfo().apply { mode = 3 }
        infoList.add(PenToolInfo(cutOutPenInfo, "CUTTING"))

        // The note is starred only when parentUid is the star id for its own visibility, so a
        // public note with "pri_star" is not starred.
        val isStar = parentUid == if (isPublic) "pub_star" else "pri_star"

        val noteInfo2 = NoteInfo2(mutableListOf(), null)

        val penInfo = Info(3, mutableListOf(), "-1", true, isPublic, "TEXT_BOX", infoList)

        val pageList = mutableListOf<Page>()
        // Three empty pages are added, indexed 1 to 3, each with a null second argument.
        for (index in 1..3) {
            val pageConfig = PageConfig(-1, index, false)
            pageList.add(Page(pageConfig, null))
        }
        noteInfo2.page.addAll(pageList)
        val noteConfig = ConfigCache.getInstance().createNoteConfig(noteId, binding.titleText.text.toString(), penInfo, isStar, "2.0.0")
        // The link to the parent folder and the config go into the store that matches isPublic, so
        // parentUid must name a folder of the same visibility.
        val depend = DependHelper.createDepend(noteId, true)
        if (isPublic) {
            DependHelper.getInstance().addPublicDepend(parentUid, depend)
            ConfigCache.getInstance().putPublic(noteId, noteConfig)
        } else {
            DependHelper.getInstance().addPrivateDepend(parentUid, depend)
            ConfigCache.getInstance().putPrivate(noteId, noteConfig)
        }
        // Config and folder link are written before the content build starts.
        ConfigCache.getInstance().saveConfig(noteId, noteConfig)
        // doWork takes the content build, a success handler that receives the build result, and an
        // error handler that receives the failure.
        doWork({ buildNoteInfoCoroutine(this@ImportCreateNoteActivity, noteInfo2, noteId) }, { ImportCreateNoteSuccess(it, this@ImportCreateNoteActivity).run() }, { ImportCreateNoteError(this@ImportCreateNoteActivity).onError(it) })
    }

    override fun onClick(v: View?) {
        // A null view throws here, and ids that match no branch do nothing.
        when (v!!.id) {
            R.id.cancel_btn, R.id.v_outside -> {
                // Unless launched from NorbeRenImportActivity, it is reopened with the same path
                // before this screen closes.
                if (!fromNorbeRen) startActivity(Intent(this, NorbeRenImportActivity::class.java).apply { putExtra("importPath", importPath) })
                finish()
            }

            R.id.note_name_btn -> {
                setNoteNameDialog.show()
                val title = binding.titleText.text.toString()
                // The dialog's edit box is prefilled with the current title and fully selected, so
                // typing replaces it.
                setNoteNameDialog.binding.titleEdit.setText(title)
                val titleEdit = setNoteNameDialog.binding.titleEdit
                titleEdit.setSelection(0, titleEdit.text.length)
            }
            R.id.note_theme_btn -> selectFolderDialog.show()
            R.id.finish_btn -> createNote()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // No note is created here; super then handles the back key as usual.
            if (!fromNorbeRen) startActivity(Intent(this, NorbeRenImportActivity::class.java).apply { putExtra("importPath", importPath) })
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
