/*
 * A search screen for choosing which notes a file should be imported into. initData reads the
 * import path and public/private flag, initViews builds the list adapter, and initListeners
 * connects the search box and selection callback to that adapter. Each keystroke filters the
 * cached note configs into the shared noteConfigs list, which the adapter then shows. Confirming
 * starts the background import. saveImportedFile copies the file into the note directory and adds
 * a box and a span for its media kind to the note info before saving it.
 */
package com.milevio.norberen.activity

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.text.Editable
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.milevio.norberen.NoteApplication
import com.milevio.norberen.R
import com.milevio.norberen.adapter.ImportToNoteAdapter
import com.milevio.norberen.bean.BoxInfo
import com.milevio.norberen.bean.FileBox
import com.milevio.norberen.bean.ImageBoxBean
import com.milevio.norberen.bean.NoteConfig
import com.milevio.norberen.bean.NoteInfo
import com.milevio.norberen.bean.RecordBeen
import com.milevio.norberen.bean.SpanInfo
import com.milevio.norberen.databinding.ActivitySelectImportSearchBinding
import com.google.gson.Gson
import app.depend.ConfigCache
import app.work.setMargins
import app.callback.ItemClickListener
import me.jessyan.autosize.utils.AutoSizeUtils
import app.utils.DensityUtil
import app.utils.FileCacheUtil
import app.utils.ScreenMetrics as ScreenUtil
import app.utils.ToastUtil
import app.utils.launchIo
import app.listener.ImportFinishCoroutine
import app.listener.ImportToNoteCoroutine
import app.listener.ImportToNoteCoroutine2
import app.utils.SaveNoteInfoBody
import java.io.File
import java.util.regex.Pattern

class SelectImportSearchActivity : BaseActivity(), View.OnClickListener {

    // Inflates the binding through its static inflate method and sets it as the content view
    private val binding: ActivitySelectImportSearchBinding by lazy {
        // Because the delegate is lazy, the reflective inflate and setContentView run only on the
        // first read of binding. Every later read returns that same instance.
        val binding = ActivitySelectImportSearchBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivitySelectImportSearchBinding
        setContentView(binding.root)
        binding
    }
    /**
     * This is assigned in initViews, and the text watcher and item callback read it. initViews
     * must therefore run before any of them fire, or the lateinit access throws.
     */
    lateinit var importToNoteAdapter: ImportToNoteAdapter

    /**
     * Chooses whether filterNoteConfigs searches the public or the private map of ConfigCache. It
     * defaults to true when the extra is absent.
     */
    var isPublic = true // 是否公有类型
    /**
     * One list instance is cleared and refilled on every search and handed to the adapter each
     * time.
     */
    private val noteConfigs: MutableList<NoteConfig> = mutableListOf()
    /**
     * saveImportedFile copies from this path and chooses its branch by the path's ending.
     */
    var importPath = "" // import path

    override fun initData() {
        isPublic = intent.getBooleanExtra("isPublic", true)
        // The elvis turns a missing extra into "", so the isEmpty check below covers both the null
        // and the empty case.
        importPath = intent.getStringExtra("importPath") ?: ""
        if (TextUtils.isEmpty(importPath)) {
            showToast(getString(R.string.open_fail))
            this.finish()
        }
    }

    override fun initListeners() {
        binding.etSearchFile.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // imgClear clears the search (see onClick), so it is shown only while
                // there is text.
                binding.imgClear.visibility = if (s.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
                // A non-empty keyword filters with isConfirm false, so importBtn and the toast are
                // left alone. Clearing the text empties the results instead of listing every
                // config.
                s?.let {
                    val keyword = it.toString()
                    if (keyword.isNotEmpty()) {
                        importToNoteAdapter.keyword = keyword
                        filterNoteConfigs(keyword, false)
                    } else {
                        noteConfigs.clear()
                        importToNoteAdapter.setNoteConfigs(noteConfigs)
                    }
                }
            }

        })
        // The keyboard search action runs the same filter with isConfirm true. Returning true
        // consumes the action; any other action falls through to the default handling.
        binding.etSearchFile.setOnEditorActionListener { textView, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                filterNoteConfigs(textView.text.toString(), true)
                true
            } else {
                false
            }
        }

        // The confirm button is only usable while at least one item is selected
        importToNoteAdapter.callback = object : ItemClickListener {
            override fun onItemClick(view: View, position: Int, data: Any?) {
                // The adapter is expected to pass its current selection as a MutableList<String>.
                // An empty list puts the button back in the dimmed, disabled state that initViews
                // starts it in.
                @Suppress("UNCHECKED_CAST")
                val list = data as MutableList<String>
                if (list.isEmpty()) {
                    binding.tvTitleMatch.alpha = 0.5f
                    binding.tvTitleMatch.isClickable = false
                    binding.tvTitleMatch.isEnabled = false
                } else {
                    binding.tvTitleMatch.alpha = 1f
                    binding.tvTitleMatch.isClickable = true
                    binding.tvTitleMatch.isEnabled = true
                }
            }
        }
        binding.tvTitleMatch.setOnClickListener(this)
        binding.imgClear.setOnClickListener(this)
        binding.cancelText.setOnClickListener(this)
    }

    override fun initViews() {

        val window = this.window
        val decorView = window.decorView
        // Lets the content draw under a transparent status bar. The branches below set the flags
        // again per device type.
        val option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        decorView.systemUiVisibility = option

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT //设置状态栏背景色

        // Gives the search icon the shared-element name "search", which finishAfterTransition in
        // onClick uses to animate back.
        ViewCompat.setTransitionName(binding.imgSearch, "search")

        // Large screens fix the header height. Portrait uses 770dp. Landscape uses screen height
        // minus status bar minus 20dp: for example 1600 − 60 − 40 px gives 1500 px. headerLayout
        // is nullable in the binding, hence the safe calls.
        if (NoteApplication.isLargeScreen()) {
            val layoutParams =  binding.headerLayout?.layoutParams
            if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) { // 竖屏
                layoutParams?.height = AutoSizeUtils.dp2px(this, 770.0f)
            } else { // 横屏
                layoutParams?.height = ScreenUtil.SCREEN_HEIGHT - ScreenUtil.STATUS_BAR_HEIGHT - AutoSizeUtils.dp2px(this, 20.0f)
            }
            binding.headerLayout?.layoutParams = layoutParams
            val window = this.window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            val decorView = window.decorView
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        } else { // 手机
            val window = this.window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            val decorView = window.decorView
            // Phones use dark status-bar icons and push topLayout down by the status bar height
            // plus 10dp, since the layout starts under the bar.
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            setMargins(binding.topLayout, top = AutoSizeUtils.dp2px(this, 10.0f) + ScreenUtil.STATUS_BAR_HEIGHT)
        }

        importToNoteAdapter = ImportToNoteAdapter()
        // "list" gives a one-column linear list. Any other value, or none, gives a 3-column grid,
        // and the adapter receives "icon" when the extra is missing.
        val listMode = this.intent.getStringExtra("list_mode")
        importToNoteAdapter.setViewStyle(listMode ?: "icon")
        binding.fileList.adapter = importToNoteAdapter
        if (listMode == "list") {
          binding.fileList.layoutManager = LinearLayoutManager(this)
        } else {
          binding.fileList.layoutManager = GridLayoutManager(this, 3)
        }

        val searchInput = binding.etSearchFile
        // Focuses the search box and opens the keyboard at once. Any failure is only printed.
        try {
            searchInput.requestFocus()
            val inputMethodManager = searchInput.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showSoftInput(searchInput, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // importBtn stays hidden until a confirmed search finds matches. tvTitleMatch stays
        // disabled until the adapter reports a selection.
        binding.importBtn.visibility = View.INVISIBLE

        binding.tvTitleMatch.alpha = 0.5f
        binding.tvTitleMatch.isClickable = false
        binding.tvTitleMatch.isEnabled = false
    }

    fun saveImportedFile(noteName: String, filePath: String?) {
        val cacheUtil = FileCacheUtil
        // The copy target is a folder named noteName in the app directory, and noteinfo.nh is read
        // from inside it. If that read returns null, the whole block, including the save, is
        // skipped.
        val saveFilePath = cacheUtil.getNorbeRenDir() + File.separator + noteName
        cacheUtil.copyFile(importPath, saveFilePath)

        val noteInfoFilePath = saveFilePath + File.separator + "noteinfo.nh"
        cacheUtil.readJsonFile(File(noteInfoFilePath), NoteInfo::class.java)?.run {
            // Document endings are matched in lower case only, while the image branch below also
            // accepts upper-case endings.
            val extension = importPath.endsWith(".doc") or importPath.endsWith(".docx") or
                    importPath.endsWith(".xlsx") or importPath.endsWith(".pdf") or
                    importPath.endsWith(".pptx") or importPath.endsWith(".txt") or
                    importPath.endsWith(".rtf")
            if (extension) { // 文件
                val box = FileBox()
                box.fp = filePath
                box.setTop(this@SelectImportSearchActivity, 0)
                box.type = "file"
                val json = Gson().toJson(box)
                val boxInfo = BoxInfo("file", json)
                this.boxsInfo.add(boxInfo)
                // Each branch adds a "space" span over 0..1 whose any field holds the pixel height
                // reserved for the box. Files reserve 77dp, and recordings reserve 56 in landscape
                // and 77 otherwise.
                val span = SpanInfo(0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                span.any = AutoSizeUtils.dp2px(this@SelectImportSearchActivity, 77.0f)
                span.type = "space"
                this.spans.add(span)
            } else if (importPath.endsWith(".wav") or importPath.endsWith(".mp3") or importPath.endsWith(".m4a")) {
                // The length from getWavLength is used for mp3 and m4a files too. The recording is
                // stamped with the current time, and filePath serves as both its path and its
                // name.
                val time = RecordBeen.getWavLength(importPath)
                val record = RecordBeen(time, filePath, System.currentTimeMillis())
                record.let {
                    it.name = filePath
                    it.top = 0
                    it.left = 0
                    it.type = "record"
                }
                val json = Gson().toJson(record)
                val boxInfo = BoxInfo("record", json)
                this.boxsInfo.add(boxInfo)
                val span = SpanInfo(0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                span.any = DensityUtil.dip2px(this@SelectImportSearchActivity,
                    if (NoteApplication.isLandscape()) 56 else 77)
                span.type = "space"
                this.spans.add(span)
            } else if (importPath.endsWith(".jpg") or importPath.endsWith(".JPG") or
                importPath.endsWith(".png") or importPath.endsWith(".PNG") or
                importPath.endsWith(".gif") or importPath.endsWith(".GIF") or
                importPath.endsWith(".jpeg") or importPath.endsWith(".JPEG")) {
                val futureTarget = Glide.with(this@SelectImportSearchActivity)
                    .asBitmap()
                    .load(importPath)
                val submitted = futureTarget.submit()
                // get() blocks the calling thread until Glide has decoded the bitmap, and Glide
                // requires this to be called off the main thread.
                val bitmap = submitted.get()
                val width = 500
                // The box is scaled to a fixed width of 500. For example, a 1000×750 image gives
                // height 750/1000×500 = 375, so the box spans 10..510 by 10..385 and the span
                // reserves 375.
                val height = bitmap.height.toFloat() / bitmap.width * width
                // Only the size was needed, so the bitmap is handed back to Glide right away.
                Glide.with(this@SelectImportSearchActivity).clear(submitted)
                val imageBox = ImageBoxBean(filePath!!)
                imageBox.let {
                    it.top = 10
                    it.bottom = (10 + height).toInt()
                    it.left = 10
                    it.right = 510
                    it.type = "image"
                }
                val json = Gson().toJson(imageBox)
                val boxInfo = BoxInfo("image", json)
                this.boxsInfo.add(boxInfo)
                val span = SpanInfo(0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                span.any = height.toInt()
                span.type = "space"
                this.spans.add(span)
            }
            // The save runs for every ending. An unrecognised type saves the note info without a
            // new box or span.
            launchIo({
                SaveNoteInfoBody(saveFilePath, this@run).execute()
            }, {
            }, {
            })
        }

    }

    /**
     * The results follow the iteration order of the chosen map. Entries that are not NoteConfig,
     * and those of type custom_classification, are skipped.
     */
    fun filterNoteConfigs(keyword: String, isConfirm: Boolean) {
        noteConfigs.clear()
        val configMap = if (isPublic) {
            ConfigCache.getInstance().publicConfigs
        } else {
            ConfigCache.getInstance().privateConfigs
        }
        for ((_, value) in configMap) {
            if (value !is NoteConfig) {
                continue
            }
            val name = value.name
            if (value.mType == "custom_classification") {
                continue
            }
            // Pattern.quote makes the keyword match as literal text, case-sensitive, anywhere in
            // the name. For example, "a.b" matches "xa.by" but not "axb".
            val pattern = Pattern.compile(Pattern.quote(keyword))
            val matcher = pattern.matcher(name)
            if (matcher.find()) {
                noteConfigs.add(value)
            }
        }
        importToNoteAdapter.setNoteConfigs(noteConfigs)
        // A confirmed search with matches hides the keyboard and shows importBtn. One with no
        // matches shows a toast and hides importBtn.
        if (isConfirm) {
            if (noteConfigs.size > 0) {
                val searchInput = binding.etSearchFile
                try {
                    val windowToken = searchInput.windowToken
                    val inputMethodManager = searchInput.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(
                        windowToken,
                        InputMethodManager.HIDE_NOT_ALWAYS)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                binding.importBtn.visibility = View.VISIBLE
                return
            }
            ToastUtil.show(this@SelectImportSearchActivity, getString(R.string.search_result_is_null))
            binding.importBtn.visibility = View.INVISIBLE
        }
    }

    override fun onClick(v: View?) {
        // Views are told apart by identity against the binding's views.
        if (v === binding.cancelText) {
            this.finishAfterTransition()
            return
        }
        if (v === binding.tvTitleMatch) {
            // The import starts only if the adapter holds selected ids, with a loading dialog
            // shown first. Otherwise a hint toast is shown.
            if (importToNoteAdapter.selectedIds.isNotEmpty()) {
                val text = getString(R.string.syning)
                showLoadingDialog(text)

                // The job, its finish (which sets RESULT_OK for SelectImportActivity) and its
                // failure handler are the app.listener classes written for this screen.
                launchIo({ ImportToNoteCoroutine2(this).run() }, { ImportFinishCoroutine(this).run() }, { ImportToNoteCoroutine(this).run(it) })
            } else {
                showToast(getString(R.string.no_select_syn_tip))
            }
            return
        }
        if (v === binding.imgClear) {
            // Setting empty text fires afterTextChanged, which hides imgClear and empties the
            // result list.
            binding.etSearchFile.setText("")
            return
        }
    }
}
