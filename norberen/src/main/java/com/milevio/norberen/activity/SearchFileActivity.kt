/*
 * Searches note and folder configs by name within either the public or the private store, chosen
 * once from the intent's isPublic extra, and lets the user browse into any folder that is found.
 * Typing, or the editor action listener calling floatResolution, runs searchFiles, which rebuilds
 * searchResults from ConfigCache and shows them in a grid. Tapping a note opens an editor
 * activity, while tapping a folder pushes its id on backStack and shows its children through
 * loadFolder. The top of backStack is the folder being browsed; navigateBack, the path text and
 * the back key walk up the stack until it is empty, and then the saved search results are shown
 * again.
 */
package com.milevio.norberen.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.milevio.norberen.NoteApplication
import com.milevio.norberen.R
import com.milevio.norberen.adapter.SearchFileAdapter
import com.milevio.norberen.bean.Config
import com.milevio.norberen.bean.FolderConfig
import com.milevio.norberen.bean.NoteConfig
import com.milevio.norberen.databinding.ActivitySearchFileBinding
import app.depend.ConfigCache
import app.depend.DependHelper
import app.listener.SearchEditorActionListener2
import app.utils.showToast
import app.callback.ItemClickListener
import java.util.Stack
import java.util.regex.Matcher
import java.util.regex.Pattern

class SearchFileActivity : BaseActivity(), View.OnClickListener {

    companion object {
        @JvmField
        val placeholder = 0
    }

    //用于跟踪是否是公共区域搜索
    private var isPublic = true

    //通过反射调用 inflate 创建视图绑定，并设置为内容视图
    val binding by lazy {
        // The static inflate(LayoutInflater) of the generated binding is looked up and invoked
        // with a null receiver, so the cast is needed because invoke returns Any.
        val viewBinding = ActivitySearchFileBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivitySearchFileBinding
        // Because this runs inside lazy, the content view is set the first time binding is read,
        // which happens in initViews, and never again.
        setContentView(viewBinding.root)
        viewBinding
    }

    //搜索结果适配器
    lateinit var searchFileAdapter: SearchFileAdapter

    //搜索结果配置列表
    private val searchResults = mutableListOf<Config>()

    //用于跟踪文件夹历史
    private val backStack = Stack<String>()

    //跟踪当前是否在根目录
    private var atRoot = true

    //初始化 View
    override fun initViews() {
        // The flag defaults to true, so an intent without the extra searches the public store. It
        // is read only here, so one activity instance never switches stores.
        isPublic = intent.getBooleanExtra("isPublic", true)

        //设置搜索区域的过渡动画名称
        ViewCompat.setTransitionName(binding.filterLayout, "search")

        //根据搜索区域设置输入框提示
        if (isPublic)
            binding.etSearchFile.hint = getString(R.string.search_public_file)
        else
            binding.etSearchFile.hint = getString(R.string.search_private_file)

        binding.etSearchFile.apply {
            isFocusable = true
            // Focus goes to the search box at once so the user can type without tapping it first.
            requestFocus()
        }

        //初始化搜索结果适配器
        searchFileAdapter = SearchFileAdapter()
        // initListeners sets clickListener on this adapter, so initViews must run before it or the
        // lateinit property is read before it is assigned.
        binding.resultList.adapter = searchFileAdapter
        // The grid has 5 columns on a large screen and 3 otherwise.
        binding.resultList.layoutManager = GridLayoutManager(this, if (NoteApplication.isLargeScreen()) 5 else 3)

        //初始状态下隐藏返回按钮与面包屑导航区域
        setFolderViewsVisible(false)
        // This line must follow setFolderViewsVisible(false), which always makes pathText visible.
        // Hiding it afterwards keeps the path text out of view until a folder is opened.
        binding.pathText.visibility = View.GONE
        binding.clearImage.visibility = View.INVISIBLE
    }

    //初始化事件监听器
    override fun initListeners() {
        //搜索编辑监听器
        binding.etSearchFile.setOnEditorActionListener(SearchEditorActionListener2(this))

        //搜索输入框文本变化监听器
        binding.etSearchFile.addTextChangedListener(object: TextWatcher {
            //文本改变后
            override fun afterTextChanged(editable: Editable?) {
                // The clear icon uses INVISIBLE rather than GONE, so it keeps its space and the
                // layout does not shift while typing.
                if (editable != null && editable.isNotEmpty())
                    binding.clearImage.visibility = View.VISIBLE
                else
                    binding.clearImage.visibility = View.INVISIBLE

                if (editable != null) {
                    val keyword = editable.toString()
                    if (keyword.isNotEmpty()) {
                        searchFileAdapter.keyword = keyword
                        // Each edit reruns the whole search with readyForBack false, so typing
                        // never hides the keyboard or shows the no-result toast.
                        searchFiles(keyword, false)
                    } else {
                        searchResults.clear()
                        // An emptied box empties the grid as well, since the cleared list is the
                        // one navigateBack later shows at the root.
                        searchFileAdapter.setConfigs(searchResults)
                    }
                }
            }

            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) { }
        })

        //点击监听器
        //清除搜索内容图标
        binding.clearImage.setOnClickListener(this)

        binding.tvSearchCancel.setOnClickListener(this)

        //返回文件夹图标
        binding.backImage.setOnClickListener(this)

        //路径文本
        binding.pathText.setOnClickListener(this)

        //搜索结果项的点击监听器
        searchFileAdapter.clickListener = object : ItemClickListener {
            @SuppressLint("SetTextI18n")
            override fun onItemClick(view: View, position: Int, dataObject: Any?) {
                // Every item the adapter reports is cast to Config; anything that is neither a
                // note nor a folder is ignored.
                val config = dataObject as Config
                //处理笔记点击 - 打开笔记编辑页面
                if (config is NoteConfig) {
                    openNote(config)
                }
                //处理文件夹点击 - 查看子项
                else if (config is FolderConfig) {
                    //在导航到新文件夹之前更新路径显示
                    val folderPath = if (backStack.isEmpty()) {
                        // pathText shows only the name of the folder being left, not the full
                        // chain. For example, opening "Work" from the results shows the sdcard
                        // string followed by "/" and the title "Work"; opening "Docs" inside it
                        // then shows "Work/" and "Docs", with backStack holding [Work, Docs].
                        getString(R.string.sdcard)
                    } else {
                        // The top of the stack is still the folder on screen here because the new
                        // id is pushed only afterwards, so peek gives the parent of the folder
                        // being opened.
                        val parentFolderName = backStack.peek()
                        if (isPublic) {
                            ConfigCache.getInstance().getPublicConfig(parentFolderName) as FolderConfig
                        } else {
                            ConfigCache.getInstance().getPrivateConfig(parentFolderName) as FolderConfig
                        }.name
                    }

                    setFolderViewsVisible(true)
                    binding.tvCurrentPath.text = config.name
                    binding.pathText.text = "$folderPath/"
                    // Clearing atRoot makes onKeyDown route the back key to navigateBack instead
                    // of closing the page.
                    atRoot = false

                    //现在导航到文件夹
                    backStack.push(config.id)
                    loadFolder(config.id)
                }
            }
        }
    }

    //初始化数据
    override fun initData() { }

    //处理点击事件
    override fun onClick(view: View?) {
        // The view is assumed non-null; the back icon and the path text both lead to the same
        // one-level-up step.
        when (view!!.id) {
            //关闭页面
            R.id.tv_search_cancel -> { finishAfterTransition() }
            //返回文件夹
            R.id.img_path_back, R.id.tv_pre_path -> { navigateBack() }
            //清除搜索内容
            R.id.img_clear -> { binding.etSearchFile.setText("") }
        }
    }

    //打开笔记
    private fun openNote(config: NoteConfig) {
        // The editor gets the note id and the store flag. Which editor class opens depends only on
        // the note's version string, as the comment below states.
        val openNoteIntent = Intent()
             //版本号不是 "1.0.0" 或 "-1" 时使用 NoteEditActivity2，否则使用 NoteEditActivity
            .setClass(
                this,
                if (config.version != "1.0.0" && config.version != "-1") {
                    NoteEditActivity2 :: class.java
                } else {
                    NoteEditActivity :: class.java
                }
            )
            .putExtra("note_id", config.id)
            .putExtra("parentUid", "")
            .putExtra("is_public", isPublic)
        startActivity(openNoteIntent)
    }

    //返回
    @SuppressLint("SetTextI18n")
    fun navigateBack() {
        // The top of backStack is the folder on show: it is left first.
        if (!backStack.isEmpty()) backStack.pop()
        //检查 backStack 是否为空
        if (backStack.isEmpty()) {
            //我们在根目录，没有什么可返回的
            atRoot = true

            //为根目录正确更新 UI
            setFolderViewsVisible(false)
            // With the stack empty the path shows the bare sdcard string with no trailing slash,
            // and the saved search results come back unchanged.
            binding.pathText.text = getString(R.string.sdcard)

            //显示原始搜索结果
            searchFileAdapter.setConfigs(searchResults)
        } else {
            // The parent folder is taken off while its own parent's name is read, then put back on top.
            val folderId = backStack.pop()

            //加载目标文件夹的内容
            loadFolder(folderId)

            //获取目标文件夹的名称
            val folderName = if (isPublic) {
                ConfigCache.getInstance().getPublicConfig(folderId) as FolderConfig
            } else {
                ConfigCache.getInstance().getPrivateConfig(folderId) as FolderConfig
            }.name

            //获取并设置路径文本为其上层文件夹的 name
            val parentPath = if (backStack.isEmpty()) {
                getString(R.string.sdcard)
            } else {
                val parentFolderName = backStack.peek()
                if (isPublic) {
                    ConfigCache.getInstance().getPublicConfig(parentFolderName) as FolderConfig
                } else {
                    ConfigCache.getInstance().getPrivateConfig(parentFolderName) as FolderConfig
                }.name
            }

            // Pushing back the reloaded folder keeps its id on top, so the next back step pops it
            // first.
            backStack.push(folderId)
            setFolderViewsVisible(true)
            binding.tvCurrentPath.text = folderName
            binding.pathText.text = "$parentPath/"
        }
    }

    //加载文件夹
    fun loadFolder(folderUid: String) {
        // If no depend exists for the uid, the adapter is left as it was. The caller has still
        // pushed the id on backStack.
        val folder = if (isPublic) {
            DependHelper.instance.findPublicDepend(folderUid)
        } else {
            DependHelper.instance.findPrivateDepend(folderUid)
        }

        if (folder != null) {
            //获取文件夹的子项
            val configs = if (isPublic) {
                ConfigCache.getInstance().getPublicChildren(folder)
            } else {
                ConfigCache.getInstance().getPrivateChildren(folder)
            }

            //使用文件夹子项更新 RecyclerView
            searchFileAdapter.setConfigs(configs)
        }
    }

    //搜索文件 (the editor action listener calls it under this name)
    fun floatResolution(keyword: String, readyForBack: Boolean) = searchFiles(keyword, readyForBack)

    //搜索文件
    fun searchFiles(keyword: String, readyForBack: Boolean) {
        // A new search always drops any folder browsing: the history is emptied and the back key
        // again closes the page.
        searchResults.clear()
        backStack.clear()
        atRoot = true

        val hashMap = if (isPublic) {
            ConfigCache.getInstance().publicConfigs
        } else {
            ConfigCache.getInstance().privateConfigs
        }

        //在哈希表中搜索匹配的配置
        for ((_, config) in hashMap) {
            // Configs that are neither notes nor folders get an empty name, so a non-empty keyword
            // never matches them.
            val archiveName = when (config) {
                is NoteConfig -> config.name
                is FolderConfig -> config.name
                else -> ""
            }

            //排除自定义分类
            if (config.mType != "custom_classification") {
                //按字面文本匹配关键字
                val pattern = Pattern.compile(Pattern.quote(keyword))
                val matcher: Matcher = pattern.matcher(archiveName)
                if (matcher.find()) {
                    searchResults.add(config)
                }
            }
        }

        //显示搜索结果时隐藏文件夹相关视图
        setFolderViewsVisible(false)
        //将搜索结果提交给适配器
        searchFileAdapter.setConfigs(searchResults)

        // Only callers passing true, such as the editor action path, get feedback: the keyboard is
        // hidden when something matched, and otherwise the path text is hidden and a toast is
        // shown.
        if (readyForBack) {
            if (searchResults.size > 0) {
                //有结果时隐藏软键盘
                val editText: EditText = binding.etSearchFile
                try {
                    val windowToken = editText.windowToken
                    // "input_method" is the value of Context.INPUT_METHOD_SERVICE. HIDE_NOT_ALWAYS
                    // leaves a keyboard that was explicitly forced open on screen.
                    val inputMethodManager = editText.context.getSystemService("input_method") as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                } catch (e: Exception) {
                    // A failure to hide the keyboard is only logged, so the results already shown
                    // stay in place.
                    e.printStackTrace()
                }
            } else {
                binding.pathText.visibility = View.GONE
                val isEmpty = getString(R.string.search_result_is_null)
                showToast(this, isEmpty)
            }
        }
    }

    //设置显示或者隐藏文件夹相关视图
    fun setFolderViewsVisible(visible: Boolean) {
        // pathText is made visible in both branches; only its clickability follows the flag, and
        // callers that want it hidden must set GONE afterwards.
        binding.pathText.visibility = View.VISIBLE

        if (visible) {
            binding.backImage.visibility = View.VISIBLE
            binding.tvCurrentPath.visibility = View.VISIBLE
            binding.pathText.apply {
                isClickable = true
                isFocusable = true
            }
        } else {
            binding.backImage.visibility = View.GONE
            binding.tvCurrentPath.visibility = View.GONE
            binding.pathText.apply {
                isClickable = false
                isFocusable = false
            }
        }
    }

    //不在根目录时，按下返回键返回上一级文件夹
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // At the root the key falls through to the default handling, which normally closes the
        // activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && !atRoot) {
            navigateBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
