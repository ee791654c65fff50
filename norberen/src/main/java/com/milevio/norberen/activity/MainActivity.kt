/*
 * Shows the public note library as a sidebar of sort folders and fixed tabs (uncategorized,
 * starred, recycle bin) beside a grid or list of the notes and folders at the current location.
 * The current location is kept in uidStack: its bottom entry is a tab id or a sort folder id, and
 * each opened subfolder is pushed above it. refreshNoteList reads the top entry, fills
 * displayedConfigs and hands the list to noteFileAdapter. Clicks, popups and dialogs change
 * ConfigCache and DependHelper together and then refresh the list, and SaveDependWorker is queued
 * on save-instance and destroy. initListeners and initData use the bindings, adapters and
 * itemPopup that initViews creates, so initViews has to run first.
 */
package com.milevio.norberen.activity

import android.content.Context
import android.os.Build
import android.Manifest
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.WindowManager

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.bumptech.glide.Glide

import com.milevio.norberen.NoteApplication
import com.milevio.norberen.R
import com.milevio.norberen.adapter.NoteFileAdapter
import com.milevio.norberen.adapter.NoteSortAdapter
import com.milevio.norberen.bean.Config
import com.milevio.norberen.bean.Depend
import com.milevio.norberen.bean.FolderConfig
import com.milevio.norberen.bean.NoteConfig
import com.milevio.norberen.broadcast.SaveThumbnailBroadcase
import com.milevio.norberen.databinding.ActivityMainBinding
import com.milevio.norberen.databinding.LayoutMainLeftBinding
import com.milevio.norberen.databinding.LayoutMaintRightBinding
import com.milevio.norberen.helper.MyItemTouchHelper
import com.milevio.norberen.helper.SaveDependWorker

import app.work.ViewUtils

import app.utils.ClipboardUtil
import app.utils.CopyFileBlock
import app.utils.CopyFileErrorContinuation
import app.utils.CopyFileSuccessContinuation
import app.utils.FileCacheUtil
import app.utils.ScreenMetrics
import app.utils.PreferenceStore
import app.utils.showToast
import app.utils.launchCoroutine
import app.utils.launchMain

import app.listener.ConfigRenameListener2
import app.listener.MainActionListener
import app.listener.mainImportErrorHandler
import app.listener.MainLoadCallback
import app.listener.MainMenuListener
import app.listener.MainMoveCallback
import app.listener.MainTouchListener
import app.listener.NoteChangeListener
import app.listener.noteImportTask
import app.listener.importResultCallback
import app.listener.PenOpacityListener
import app.listener.PopupPositionRunnable

import app.ui.adapter.DragSortCallback

import app.dialog.AddMenuDialog
import app.dialog.ConfirmDeletionDialog
import app.dialog.CreateFolderDialog
import app.dialog.CreateSortDialog
import app.dialog.DeleteTipsDialog
import app.dialog.FileMoreActionsPopup
import app.dialog.FileMoveDialog
import app.dialog.FileSortPopup
import app.dialog.LoadingDialog
import app.dialog.RecycleMorePopup
import app.dialog.RenameFileDialog

import app.depend.ConfigCache
import app.depend.DependHelper

import app.callback.ItemClickListener
import app.callback.ItemDeleteListener

import java.util.Locale
import java.util.Stack

import kotlin.jvm.internal.Ref

import me.jessyan.autosize.utils.AutoSizeUtils
import android.app.Activity
import android.view.LayoutInflater
import app.utils.ShareCacheDir
import app.utils.uriToFile as getFileFromUri
import app.utils.launchMain

/**
 * Implements View.OnClickListener so that one onClick, dispatching on view id, serves the sidebar,
 * the toolbar and every bulk-operation button.
 */
class MainActivity : BaseActivity(), View.OnClickListener {

    /**
     * Reading binding for the first time runs BindingInflater, which also calls setContentView, so
     * that first read is what puts the layout on screen.
     */
    val binding by lazy(BindingInflater(this))
    /**
     * Assigned in initViews from the left panel in binding; as a lateinit property it throws if
     * read before initViews has run.
     */
    lateinit var leftBinding: LayoutMainLeftBinding
    lateinit var rightBinding: LayoutMaintRightBinding
    /**
     * Either "icon" or "list". It is stored under "file_list_mode", and updateLayoutManager reads
     * it to choose a grid or a linear list.
     */
    var viewMode = "icon"
    /**
     * Mirrors the sliding layout's open state; updateLayoutManager uses it to drop the grid from 5
     * to 3 columns while the sidebar takes space.
     */
    var sidebarOpen = false
    lateinit var sortAdapter: NoteSortAdapter
    lateinit var noteFileAdapter: NoteFileAdapter
    @JvmField
    val displayedConfigs = mutableListOf<Config>()
    /**
     * Holds the navigation path. The bottom entry is "pub_uncategorized", "pub_star",
     * "pub_recycle" or a sort folder id, and opened subfolders sit above it. Each clear is
     * followed at once by a push, and goBack never pops the last entry, so peek() always has a
     * value once initData has seeded it.
     */
    val uidStack = Stack<String>()
    @JvmField
    val handler = Handler()
    var lastPosition = 0
    /**
     * Registered in initData only when that method gets past its early return; onDestroy therefore
     * checks isInitialized before unregistering.
     */
    lateinit var thumbnailReceiver: SaveThumbnailBroadcase
    /**
     * Holds the last Uri imported from the launch intent, so onResume does not import the same
     * file again each time the activity comes back to the front.
     */
    var importUri: Uri? = null
    /**
     * Holds the time of the first back press at the root level; a second press within 2000 ms of
     * it closes the activity.
     */
    var lastBackPressTime: Long = 0
    @JvmField
    val delayMillis = 200L
    /**
     * These request codes tell apart the results reaching onActivityResult: import picks lead to
     * importFile, note imports refresh the list, and settings returns recheck permissions.
     * permissionRequestCode goes to requestPermissions.
     */
    val importRequestCode = 1265
    val noteImportRequestCode = 1250
    val permissionRequestCode = 1252
    val settingsRequestCode = 1253
    @JvmField
    var sortDialog: CreateSortDialog? = null
    var extraDialog: CreateFolderDialog? = null
    /**
     * Created in initViews. Before each show, the item-click handler sets its labels and its
     * config, and its listener dispatches on the chosen action index.
     */
    var itemPopup: FileMoreActionsPopup? = null
    @JvmField
    var sortPopup: FileSortPopup? = null
    @JvmField
    var loadingDialog2: AddMenuDialog? = null
    @JvmField
    var pendingCount = 0
    /**
     * Provides drag reordering over DragSortCallback. setSelectionMode detaches it while items are
     * being selected and attaches it again afterwards.
     */
    var itemTouchHelper: MyItemTouchHelper? = null
    /**
     * The setter is renamed on the JVM because the property's default setter would have the same
     * signature as the setSelectionMode(Boolean) method below.
     */
    @set:JvmName("setSelectionModeValue")
    var selectionMode = false

    /**
     * Each call queues a separate one-time SaveDependWorker request. onSaveInstanceState and
     * onDestroy both call it.
     */
    fun enqueueSaveDepend() {
        val request = OneTimeWorkRequest.Builder(SaveDependWorker::class.java).build()
        WorkManager.getInstance(this).enqueue(request)
    }

    /**
     * The uncategorized root is pushed first, so uidStack.peek() already has a value for
     * refreshNoteList and for the import intent handled below.
     */
    override fun initData() {
        uidStack.push("pub_uncategorized")
        // If ConfigCache is already marked loaded, the method shows the failure toast and stops
        // here. No list is filled, no receiver is registered and no permission check is posted.
        if (ConfigCache.instance.loaded) {
            showToast(getString(R.string.get_config_fail))
            return
        }

        // When the cache is not dirty, InitDataWaiter blocks inside the coroutine until one of its
        // flags changes; the success step then checks loaded again before filling the note list
        // and the sidebar. A dirty cache is used straight away.
        if (!ConfigCache.instance.isDirty) {
            showLoadingDialog("正在加载数据")
            launchCoroutine(
                block = { InitDataWaiter().run() },
                success = {
                    if (ConfigCache.instance.loaded) {
                        showToast(getString(R.string.get_config_fail))
                        dismissLoadingDialog()
                        return@launchCoroutine
                    }
                    refreshNoteList()
                    loadSortFolders()
                },
                complete = {
                    launchMain { MainInitDataSuspend(this@MainActivity).run() }
                },
            )
        } else {
            refreshNoteList()
            loadSortFolders()
        }

        // Listens for the action that NoteEditActivity's SaveThumbnailCoroutine broadcasts after a
        // save. From Tiramisu on, the receiver is registered as not exported, so broadcasts from
        // other apps do not reach it.
        val filter = IntentFilter("com.milevio.norberen.SAVE_THUMBNAIL")
        thumbnailReceiver = SaveThumbnailBroadcase(NoteChangeListener(this))
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(thumbnailReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(thumbnailReceiver, filter)
        }
        // An "importUid" extra opens that imported note in the editor as soon as the library has
        // started.
        val isImport = intent.getStringExtra("importUid")
        if (!TextUtils.isEmpty(isImport)) {
            val importConfig = ConfigCache.instance.getPublicConfig(isImport!!) as NoteConfig?
            if (importConfig != null) {
                val intent2 = Intent()
                // Version "1.0.0" or "-1" opens NoteEditActivity and any other version opens
                // NoteEditActivity2, the same rule the item click applies.
                if (importConfig.version == "1.0.0" || importConfig.version == "-1") {
                    intent2.setClass(this@MainActivity, NoteEditActivity::class.java)
                } else {
                    intent2.setClass(this@MainActivity, NoteEditActivity2::class.java)
                }
                intent2.putExtra("note_id", isImport)
                // At this point peek() returns the entry pushed at the start of initData.
                intent2.putExtra("parentUid", uidStack.peek())
                intent2.putExtra("is_public", true)
                startActivity(intent2)
            }

        }
        // The permission check is posted 500 ms later on the root view. With the empty array used
        // from API 33 on, it passes without asking for anything.
        binding.root.postDelayed({
            checkPermissions(permissions, true)
        }, 500L)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initListeners() {
        leftBinding.tvUncategorized.setOnClickListener(this)
        leftBinding.secondText.setOnClickListener(this)
        leftBinding.firstText.setOnClickListener(this)
        leftBinding.icon.setOnClickListener(this)
        leftBinding.divider.setOnClickListener(this)

        rightBinding.imgNavSidebar.setOnClickListener(this)
        rightBinding.imgNavSet.setOnClickListener(this)
        rightBinding.searchView.setOnClickListener(this)
        rightBinding.firstIcon.setOnClickListener(this)

        rightBinding.secondIcon.setOnClickListener(this)
        rightBinding.tvListModel.setOnClickListener(this)

        rightBinding.sortView.setOnClickListener(this)
        rightBinding.detailView.setOnClickListener(this)
        rightBinding.thirdMenuLayout.setOnClickListener(this)
        rightBinding.sortButton.setOnClickListener(this)

        rightBinding.fifthIcon.setOnClickListener(this)
        rightBinding.pathView.setOnClickListener(this)

        rightBinding.tvCurrentPath.setOnClickListener(this)
        rightBinding.contentLayout.setOnClickListener(this)
        rightBinding.extraView?.setOnClickListener(this)

        rightBinding.headerLayout.setOnClickListener(this)
        rightBinding.tvBulkOperationsCancel.setOnClickListener(this)
        rightBinding.footerView.setOnClickListener(this)
        rightBinding.llBulkOperationsRemoveCompletely.setOnClickListener(this)
        rightBinding.tvBulkOperationsSelecetAll.setOnClickListener(this)

        rightBinding.secondMenuLayout.setOnClickListener(this)
        rightBinding.fourthMenuLayout.setOnClickListener(this)
        rightBinding.seventhMenuLayout.setOnClickListener(this)
        rightBinding.fifthMenuLayout.setOnClickListener(this)
        rightBinding.sixthMenuLayout.setOnClickListener(this)

        rightBinding.refreshLayout.setOnRefreshListener(PenOpacityListener(this))

        rightBinding.firstIcon.setOnTouchListener(MainTouchListener(this))

        // A sidebar folder click replaces the whole path with that folder's id, making it the new
        // root. selectTab(-1) greys all three fixed tabs, because no branch of its when matches
        // -1, and shows the folder's name as the title.
        sortAdapter.clickListener = object : ItemClickListener {
            override fun onItemClick(
                view: View,
                i: Int,
                obj: Any?,
            ) {
                // If permissions are missing, this asks for them and drops the click; the user has
                // to tap again after granting.
                if (!checkPermissions(permissions, true)) {
                    return
                }
                val clickCategory = obj as FolderConfig
                val categoryId = clickCategory.id
                uidStack.clear()
                uidStack.push(categoryId)

                refreshNoteList()
                selectTab(-1, clickCategory.name)
            }
        }

        // After any sidebar delete, the view returns to Uncategorized, whichever folder was
        // deleted.
        sortAdapter.deleteListener = object : ItemDeleteListener {
            override fun onDelete(
                flag: Boolean,
                obj: Any?,
            ) {
                uidStack.clear()
                uidStack.push("pub_uncategorized")
                selectTab(R.id.tv_uncategorized, getString(R.string.uncategorized))
                refreshNoteList()
            }
        }

        // Handles clicks on note and folder items. In selection mode only the bulk toolbar is
        // updated. In the recycle bin a click opens the restore popup. Elsewhere the more button
        // opens itemPopup and any other click opens the note or enters the folder.
        noteFileAdapter.loader = object : ItemClickListener {
            override fun onItemClick(
                view: View,
                i: Int,
                obj: Any?,
            ) {

                // Closes any sidebar row left swiped open before the click is handled.
                leftBinding.recyclerList.closeOpenedItem()
                if (!checkPermissions(permissions, true)) {
                    return
                }
                if (selectionMode) {
                    // When every item is selected, the button offers "select none"; otherwise it
                    // offers "select all". onClick reads this label back to decide what the button
                    // does.
                    if (noteFileAdapter.selectedItems.size == noteFileAdapter.items.size) {
                        rightBinding.tvBulkOperationsSelecetAll.text = getString(R.string.select_none)
                    } else {
                        rightBinding.tvBulkOperationsSelecetAll.text = getString(R.string.all_select)
                    }
                    rightBinding.tvBulkOperationsSelecetNum.text =
                        String.format(
                            getString(R.string.select_count),
                            noteFileAdapter.selectedItems.size,
                        )
                    // allStared stays true only if no selected item is an unstarred folder or
                    // note. For example, two notes, one starred, give false and the label "star";
                    // an empty selection gives true and "no_star".
                    var allStared = true
                    for (selectedItem in noteFileAdapter.selectedItems) {
                        val isSelectedStared =
                            if (selectedItem is FolderConfig) !(selectedItem.isStar) else (selectedItem is NoteConfig && !selectedItem.isStar)
                        allStared = allStared && !isSelectedStared
                    }
                    if (allStared) {
                        rightBinding.sizeView.text = getString(R.string.no_star)
                    } else {
                        rightBinding.sizeView.text = getString(R.string.star)
                    }
                    return
                }
                // In the recycle bin, obj is a map holding the item's "view" and "config", and any
                // click opens RecycleMorePopup for that config.
                if (!uidStack.empty() && uidStack.peek() == "pub_recycle") {
                    val m = obj as MutableMap<String, Any>
                    val parentLayout: View = m["view"] as View
                    val clickItemFS = m["config"] as Config
                    val allRecyclePopWindow = RecycleMorePopup(this@MainActivity)
                    if (NoteApplication.isLargeScreen()) {
                        val location = IntArray(2)
                        parentLayout.getLocationInWindow(location)
                        // Centres the popup under the item, 25 dp below it. For example, an item
                        // at x 100 and 200 wide with a 160 wide popup gives popX = 100 + 100 - 80
                        // = 120.
                        val popX = location[0] + parentLayout.width / 2 - allRecyclePopWindow.width / 2
                        val popY = parentLayout.height + location[1] + AutoSizeUtils.dp2px(this@MainActivity, 25F)
                        allRecyclePopWindow.showAtLocation(parentLayout, Gravity.NO_GRAVITY, popX, popY)
                    } else {
                        // On smaller screens the popup is anchored to the bottom of the content
                        // layout.
                        allRecyclePopWindow.showAtLocation(rightBinding.contentLayout, Gravity.BOTTOM, 0, 0)
                    }
                    allRecyclePopWindow.listener = MainActionListener(this@MainActivity, clickItemFS)
                } else {
                    val m = obj as MutableMap<String, Any>
                    val clickItemFS = m["config"] as Config
                    // The "more" button opens itemPopup; a tap anywhere else on the item opens the
                    // note or enters the folder.
                    if (view.id == R.id.v_click_more) {
                        if (clickItemFS is NoteConfig) {
                            // The second label follows the item's star state. setItemVisible is
                            // false for notes and true for folders.
                            itemPopup!!.setSecondActionLabel(clickItemFS.isStar)
                            itemPopup!!.setItemVisible(false)
                        } else if (clickItemFS is FolderConfig) {
                            itemPopup!!.setSecondActionLabel(clickItemFS.isStar)
                            itemPopup!!.setItemVisible(true)
                        }
                        itemPopup!!.setFirstActionLabel(false)
                        itemPopup!!.config = clickItemFS
                        if (NoteApplication.isLargeScreen()) {
                            val parentLayout: View = m["view"] as View
                            val location = IntArray(2)
                            parentLayout.getLocationInWindow(location)
                            var popX = 0
                            // popY starts just under the item, 10 dp below its bottom edge.
                            var popY = parentLayout.height + location[1] + AutoSizeUtils.dp2px(this@MainActivity, 10F)
                            popX = if (noteFileAdapter.viewStyle == "list") {
                                location[0] + parentLayout.width / 2 - itemPopup!!.width / 2
                            } else {
                                location[0] + parentLayout.width / 2 - itemPopup!!.width / 2
                            }
                            // Show above the item when the popup would go past the bottom of the screen
                            if (popY + itemPopup!!.height > ScreenMetrics.screenHeight) {
                                // For example, an item at y 900 that is 200 tall, with a 300 tall
                                // popup on a 1280 screen, gives 1100 + 300 > 1280, so the popup
                                // moves to about y 600, ending 10 dp above the item.
                                popY = location[1] - AutoSizeUtils.dp2px(this@MainActivity, 10F) - itemPopup!!.height
                            }
                            itemPopup!!.showAtLocation(parentLayout, Gravity.NO_GRAVITY, popX, popY)
                        } else {
                            // On smaller screens the item menu is anchored to the bottom of the
                            // sliding layout.
                            itemPopup!!.showAtLocation(binding.slidingLayout, Gravity.BOTTOM, 0, 0)
                        }
                    } else {
                        if (clickItemFS is NoteConfig) {
                            var noteId = clickItemFS.id
                            val intent = Intent()
                            // The note opens only if ConfigCache has its config; otherwise the
                            // click has no effect.
                            val cachedNote = ConfigCache.instance.getPublicConfig(noteId) as NoteConfig?
                            if (cachedNote != null) {
                                val version = cachedNote.version
                                if (version == "1.0.0" || version == "-1") {
                                    intent.setClass(this@MainActivity, NoteEditActivity::class.java)
                                } else {
                                    intent.setClass(this@MainActivity, NoteEditActivity2::class.java)
                                }
                                intent.putExtra("note_id", noteId)
                                intent.putExtra("parentUid", uidStack.peek())
                                intent.putExtra("is_public", true)
                                startActivity(intent)
                            }
                        } else if (clickItemFS is FolderConfig) {
                            // Before pushing, the current top is the folder being left. Its
                            // display name (a fixed tab name, the cached folder name, or a
                            // fallback) becomes the breadcrumb prefix.
                            val parentUid = uidStack.peek()
                            var parentName = ""
                            if (parentUid == "pub_uncategorized") {
                                parentName = getString(R.string.uncategorized)
                            } else if (parentUid == "pub_star") {
                                parentName = getString(R.string.star)
                            } else {
                                val parentStatistics = ConfigCache.instance.getPublicConfig(parentUid) as FolderConfig?

                                if (parentStatistics != null) {
                                    parentName = parentStatistics.name ?: "未知"
                                } else {
                                    parentName = "未知"
                                }
                            }

                            // The push comes after the parent name is read, so the breadcrumb
                            // shows only "parent/child" and never the full path.
                            uidStack.push(clickItemFS.id)

                            refreshNoteList()
                            rightBinding.hintView.visibility = View.GONE
                            rightBinding.subtitleView.visibility = View.GONE
                            rightBinding.fifthIcon.visibility = View.VISIBLE
                            rightBinding.pathView.visibility = View.VISIBLE
                            rightBinding.tvCurrentPath.visibility = View.VISIBLE
                            rightBinding.pathView.text = "$parentName/"
                            rightBinding.tvCurrentPath.text = clickItemFS.name
                        }
                    }
                }
            }
        }
        // The popup's index picks the action: 0 star toggle, 1 rename, 2 move to private, 3 copy,
        // 4 move, 5 enter selection mode, 6 move to the recycle bin. Any other index does nothing.
        itemPopup!!.listener = object : ItemClickListener {
            override fun onItemClick(view: View, i: Int, obj: Any?) {
                val configBean: Config = obj as Config
                when (i) {
                    0 -> {
                        // With onlyStar false, toggleStar flips the star in either direction.
                        toggleStar(configBean, false)
                    }

                    1 -> {
                        var originName: String = ""
                        // The id is handed to ConfigRenameListener2 in a mutable holder that both
                        // sides share by reference, not as a plain String.
                        val oldConfigId = Ref.ObjectRef<String>()
                        oldConfigId.element = ""
                        val renameTitle: String
                        if (configBean is FolderConfig) {
                            oldConfigId.element = configBean.id
                            originName = configBean.name
                            renameTitle = getString(R.string.rename_folder)
                        } else if (configBean is NoteConfig) {
                            oldConfigId.element = configBean.id
                            originName = configBean.name
                            renameTitle = getString(R.string.rename_note)
                        } else {
                            // A config that is neither a folder nor a note keeps an empty id and
                            // name and gets the note title.
                            renameTitle = getString(R.string.rename_note)
                        }
                        val d = RenameFileDialog(this@MainActivity)
                        d.listener = ConfigRenameListener2(
                            this@MainActivity,
                            configBean,
                            oldConfigId,
                            d,
                            renameTitle,
                        )
                        d.showRenameDialog(renameTitle, originName)
                    }

                    2 -> {
                        val oldId: String?
                        if (configBean is NoteConfig) {
                            oldId = configBean.id
                        } else if (configBean is FolderConfig) {
                            oldId = configBean.id
                        } else {
                            oldId = ""
                        }
                        // The item is moved in both ConfigCache and DependHelper; the refresh then
                        // drops it from the public list.
                        ConfigCache.instance.movePublicToPrivate(oldId)
                        DependHelper.instance.movePublicToPrivate(oldId)
                        refreshNoteList()
                        showToast(this@MainActivity, getString(R.string.set_pwd_and_private_success))
                    }

                    3 -> {
                        // The copy runs in a coroutine over CopyFileBlock, and both its success
                        // and its error continuation report to one MainLoadCallback built with the
                        // same id.
                        showLoadingDialog("")
                        val oldId: String?
                        if (configBean is NoteConfig) {
                            oldId = configBean.id
                        } else if (configBean is FolderConfig) {
                            oldId = configBean.id
                        } else {
                            oldId = ""
                        }
                        val loadCallback = MainLoadCallback(
                            oldId,
                            this@MainActivity,
                        )
                        launchCoroutine(
                            CopyFileBlock(oldId),
                            CopyFileSuccessContinuation(loadCallback),
                            CopyFileErrorContinuation(loadCallback),
                        )
                    }

                    4 -> {
                        val oldId: String?
                        if (configBean is NoteConfig) {
                            oldId = configBean.id
                        } else if (configBean is FolderConfig) {
                            oldId = configBean.id
                        } else {
                            oldId = ""
                        }
                        // Wraps the single id in a list so the same FileMoveDialog serves both
                        // this action and the bulk move.
                        val moveTargets = ClipboardUtil.listOfOne(oldId)
                        val moveDialog = FileMoveDialog(this@MainActivity, moveTargets, true)
                        moveDialog.show()
                        val callback = MainMoveCallback(this@MainActivity, moveDialog)
                        moveDialog.moveListener = callback

                    }

                    5 -> {
                        setSelectionMode(true)
                    }

                    6 -> {
                        // deleteConfig moves the item to the recycle bin and removes its row; the
                        // range notify then rebinds the rows that remain.
                        deleteConfig(this@MainActivity, configBean)
                        noteFileAdapter.notifyItemRangeChanged(0, noteFileAdapter.items.size)
                    }

                    else -> {}

                }
            }
        }
    }


    override fun initViews() {
        // The stored view mode is read before the adapter and layout manager are built, because
        // both depend on it.
        viewMode = PreferenceStore.getString(this, "file_list_mode", "icon")!!
        leftBinding = binding.leftPanel
        rightBinding = binding.rightPanel
        val window: Window = getWindow()
        // The second systemUiVisibility assignment below replaces this one. The flags left in
        // effect are LIGHT_STATUS_BAR and LAYOUT_FULLSCREEN: content draws under a transparent
        // status bar with dark icons.
        window.getDecorView().systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.getDecorView().systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        // Because content starts under the status bar, the top views are pushed down by
        // statusBarHeight, plus 20 dp or 44 dp where extra room is needed.
        ViewUtils.setMargins(
            leftBinding.tvUncategorized,
            top = ScreenMetrics.statusBarHeight + AutoSizeUtils.dp2px(this@MainActivity, 20f),
        )
        ViewUtils.setMargins(rightBinding.imgNavSet, top = ScreenMetrics.statusBarHeight)
        ViewUtils.setMargins(rightBinding.imgNavSidebar, top = ScreenMetrics.statusBarHeight)
        ViewUtils.setMargins(rightBinding.llBulkOperationsTop, top = ScreenMetrics.statusBarHeight)
        ViewUtils.setPaddings(
            rightBinding.lLayout,
            top = ScreenMetrics.statusBarHeight + AutoSizeUtils.dp2px(this@MainActivity, 44F),
        )
        sortAdapter = NoteSortAdapter(leftBinding.recyclerList, true)
        leftBinding.recyclerList.adapter = sortAdapter
        leftBinding.recyclerList.layoutManager = LinearLayoutManager(this)
        noteFileAdapter = NoteFileAdapter(true)
        // The stored sort mode is restored before the first setItems, so the first list load is
        // already sorted.
        noteFileAdapter.sortMode = PreferenceStore.getInt(this, "sort_mode", 1)
        noteFileAdapter.setViewStyle(viewMode)
        // On this first call the recycler has no layout manager yet, so updateLayoutManager builds
        // one and attaches noteFileAdapter.
        updateLayoutManager()
        // Drag reordering works directly on noteFileAdapter through DragSortCallback.
        val callback = DragSortCallback(noteFileAdapter)
        itemTouchHelper = MyItemTouchHelper(callback)
        itemTouchHelper!!.attachToRecyclerView(rightBinding.noteRecyclerView)
        // itemPopup must exist here, because initListeners assigns its listener through !!.
        itemPopup = FileMoreActionsPopup(this@MainActivity)
    }

    /**
     * After a configuration change, the sliding layout is relaid out, the add menu dialog is
     * relaid out if it is showing, and PopupPositionRunnable is posted so that it runs after the
     * new layout pass.
     */
    override fun onConfigurationChanged2(newConfig: Configuration?) {
        binding.slidingLayout.updateLayout()
        if (loadingDialog2 != null && loadingDialog2!!.isShowing()) {
            loadingDialog2!!.updateLayout()
        }
        binding.slidingLayout.post(PopupPositionRunnable(this, 0))
    }

    /**
     * If a grid is already attached in icon mode, only the column count changes: 3 with the
     * sidebar open, 5 otherwise; this path does not consult isLargeScreen. Otherwise a new manager
     * is built and the adapter is set again so every row rebinds in the new style.
     */
    fun updateLayoutManager() {
        val clayoutManager = rightBinding.noteRecyclerView.layoutManager
        if (clayoutManager != null && viewMode == "icon" && clayoutManager is GridLayoutManager) {
            clayoutManager.spanCount = if (sidebarOpen) 3 else 5
            return
        }
        // Typed as LinearLayoutManager because GridLayoutManager is a subclass of it.
        val newLayoutManager: LinearLayoutManager
        if (viewMode == "icon") {
            // Five columns only on a large screen with the sidebar closed
            val spanCount =
                if (!NoteApplication.isLargeScreen() || sidebarOpen) {
                    3
                } else {
                    5
                }
            newLayoutManager = GridLayoutManager(this@MainActivity, spanCount)
        } else {
            newLayoutManager = LinearLayoutManager(this)
        }
        rightBinding.noteRecyclerView.layoutManager = newLayoutManager
        noteFileAdapter.setViewStyle(viewMode)
        // Setting the adapter again makes the recycler drop its old views and rebind every item in
        // the new style.
        rightBinding.noteRecyclerView.adapter = noteFileAdapter
    }

    /**
     * A starred item is unstarred unless onlyStar is set; an unstarred item is always starred. For
     * example, onlyStar true on a starred note leaves it unchanged. Notes and folders update
     * ConfigCache and DependHelper through the same calls, and the list is refreshed every time,
     * even when nothing changed.
     */
    fun toggleStar(configBean: Config, onlyStar: Boolean) {
        if (configBean is FolderConfig) {
            if ((configBean as FolderConfig).isStar) {
                if (!onlyStar) {
                    val folderId = (configBean as FolderConfig).id
                    ConfigCache.instance.unstar("public", folderId)
                    DependHelper.instance.removeStartFolder("public", folderId)
                }
            } else {
                val folderId = (configBean as FolderConfig).id
                ConfigCache.instance.star("public", folderId)
                DependHelper.instance.addStartFolder("public", folderId)
            }
        } else if (configBean is NoteConfig) {
            if ((configBean as NoteConfig).isStar) {
                if (!onlyStar) {
                    val folderId = (configBean as NoteConfig).id
                    ConfigCache.instance.unstar("public", folderId)
                    DependHelper.instance.removeStartFolder("public", folderId)
                }
            } else {
                val folderId = (configBean as NoteConfig).id
                ConfigCache.instance.star("public", folderId)
                DependHelper.instance.addStartFolder("public", folderId)
            }
        }
        refreshNoteList()
    }

    /**
     * Returns true only when every permission in the array is granted, so an empty array returns
     * true. When request is true and something is missing, the system dialog is shown, and its
     * answer arrives in onRequestPermissionsResult.
     */
    fun checkPermissions(
        permissions: Array<String>,
        request: Boolean,
    ): Boolean {
        var hasAllPermission = true
        for (permission in permissions) {
            val selfPermission = ContextCompat.checkSelfPermission(this, permission)
            hasAllPermission = hasAllPermission && (selfPermission == PackageManager.PERMISSION_GRANTED)
        }
        if (!hasAllPermission && request) {
            ActivityCompat.requestPermissions(this, permissions, permissionRequestCode)
        }
        return hasAllPermission
    }

    fun selectTab(
        categoryId: Int,
        tabName: String?,
    ) {

        // Every call first resets all three tabs to grey and the header to plain-title mode,
        // hiding the breadcrumb and the recycle-bin extras, and then highlights the tab that
        // categoryId names.
        leftBinding.tvUncategorized.setTextColor(ViewUtils.getColor(this, R.color.grey_500))
        leftBinding.firstText.setTextColor(ViewUtils.getColor(this, R.color.grey_500))
        leftBinding.secondText.setTextColor(ViewUtils.getColor(this, R.color.grey_500))
        rightBinding.fifthIcon.visibility = View.GONE
        rightBinding.tvCurrentPath.visibility = View.GONE
        rightBinding.pathView.visibility = View.GONE
        rightBinding.subtitleView.visibility = View.GONE
        rightBinding.ninthMenuLayout.visibility = View.GONE

        rightBinding.hintView.visibility = View.VISIBLE
        rightBinding.hintView.text = tabName
        rightBinding.firstIcon.visibility = View.VISIBLE
        when (categoryId) {
            // The recycle bin hides the add icon and the title, and shows its subtitle and extra
            // menu instead.
            R.id.tv_recycle -> {
                rightBinding.firstIcon.clearAnimation()
                rightBinding.firstIcon.visibility = View.GONE
                rightBinding.subtitleView.visibility = View.VISIBLE
                rightBinding.ninthMenuLayout.visibility = View.VISIBLE
                rightBinding.hintView.visibility = View.GONE
                leftBinding.firstText.setTextColor(ViewUtils.getColor(this, R.color.text_selected))
                // Each fixed tab clears the sidebar's folder highlight; -1, used for sort folders,
                // leaves it as it is.
                sortAdapter.selectedPosition = -1
                sortAdapter.notifyDataSetChanged()
            }

            R.id.tv_star -> {
                leftBinding.secondText.setTextColor(ViewUtils.getColor(this, R.color.text_selected))
                sortAdapter.selectedPosition = -1
                sortAdapter.notifyDataSetChanged()
            }

            R.id.tv_uncategorized -> {
                leftBinding.tvUncategorized.setTextColor(ViewUtils.getColor(this, R.color.text_selected))
                sortAdapter.selectedPosition = -1
                sortAdapter.notifyDataSetChanged()
            }
        }
    }


    /**
     * New notes always open in NoteEditActivity2. isStar is true only when the current location is
     * the starred tab.
     */
    fun openNewNoteEditor() {
        val parentUid = uidStack.peek()
        val isInStarFolder = parentUid == "pub_star"
        val intent = Intent(this@MainActivity, NoteEditActivity2::class.java)
        intent.putExtra("parentUid", parentUid)
        intent.putExtra("isStar", isInStarFolder)
        intent.putExtra("is_public", true)
        startActivity(intent)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == importRequestCode) {
            // If the picker returns no Uri, the failure toast is shown and the loading dialog is
            // closed; otherwise the picked file is imported.
            if (data == null || data.data == null) {
                showToast(getString(R.string.syning_note_fail))
                dismissLoadingDialog()
            } else {
                importFile(data.data!!)
            }
        } else if (requestCode == noteImportRequestCode) {
            refreshNoteList()
        } else if (requestCode == settingsRequestCode) {
            // On return from the settings screen, permissions are checked again without asking. If
            // any are still missing, the explanation dialog is shown again.
            if (!checkPermissions(permissions, false)) {
                showPermissionDialog()
            }
        }
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.img_nav_set -> {
                startActivity(Intent(this@MainActivity, SettingActivity::class.java))
            }

            // Opening the sidebar slides it in and marks it opened; on smaller screens the overlay
            // view is shown as well. On large screens the grid is rebuilt after layout so that the
            // column count follows the new sidebarOpen value.
            R.id.img_nav_sidebar -> {
                if (!sidebarOpen) {
                    binding.slidingLayout.slide(true)
                    binding.slidingLayout.opened = true
                    if (!NoteApplication.isLargeScreen()) {
                        rightBinding.extraView?.visibility = View.VISIBLE
                    }
                } else {
                    binding.slidingLayout.close()
                    if (!NoteApplication.isLargeScreen()) {
                        rightBinding.extraView?.visibility = View.GONE
                    }
                }
                // The flag flips after the slide call but before the posted updateLayoutManager
                // runs, so that method sees the new state.
                sidebarOpen = !sidebarOpen
                if (NoteApplication.isLargeScreen()) {
                    binding.slidingLayout.post { updateLayoutManager() }
                }
            }

            R.id.img_path_back -> goBack()
            R.id.tv_pre_path -> goBack()
            // Tapping the overlay closes the sidebar and hides the overlay.
            R.id.v -> {
                binding.slidingLayout.close()
                sidebarOpen = false
                rightBinding.extraView?.visibility = View.GONE
            }

            R.id.img_list_model,
            R.id.tv_list_model,
            R.id.list_model_click,
                -> {
                // Switches between "icon" and "list" and stores the choice, so onRestart keeps it
                // in step. The toolbar icon and label change to match before the layout manager is
                // replaced.
                viewMode = if (viewMode == "icon") "list" else "icon"
                PreferenceStore.putString(this, "file_list_mode", viewMode)
                if (viewMode == "icon") {
                    Glide.with(this@MainActivity).load(R.drawable.layer_list_cell)
                        .into(rightBinding.secondIcon)
                    rightBinding.tvListModel.text = getString(R.string.list)
                } else {
                    Glide.with(this@MainActivity)
                        .load(R.drawable.layer_list_row)
                        .into(rightBinding.secondIcon)
                    rightBinding.tvListModel.text = getString(R.string.card)
                }
                updateLayoutManager()
            }

            // Each fixed tab resets the stack to a single root entry and leaves any subfolder path
            // behind.
            R.id.tv_uncategorized -> {
                selectTab(R.id.tv_uncategorized, getString(R.string.uncategorized))
                uidStack.clear()
                uidStack.push("pub_uncategorized")
                refreshNoteList()
            }

            R.id.tv_star -> {
                if (!checkPermissions(permissions, true)) {
                    return
                }
                selectTab(R.id.tv_star, getString(R.string.star))
                uidStack.clear()
                uidStack.push("pub_star")
                refreshNoteList()
            }

            R.id.tv_recycle -> {
                if (!checkPermissions(permissions, true)) {
                    return
                }
                selectTab(R.id.tv_recycle, getString(R.string.recycle))
                uidStack.clear()
                uidStack.push("pub_recycle")
                refreshNoteList()
            }

            R.id.img_sort_add -> {
                if (!checkPermissions(permissions, true)) {
                    return
                }
                // The dialog and its listener are created only once and reused for every later
                // click.
                if (sortDialog == null) {
                    sortDialog = CreateSortDialog(this)
                    sortDialog!!.listener = MainMenuListener(this)
                }
                sortDialog!!.show()
            }

            R.id.img_sort_by,
            R.id.sort_model_click,
            R.id.tv_sort_by,
                -> {
                if (sortPopup == null) {
                    sortPopup = FileSortPopup(this)
                }
                val location = IntArray(2)
                rightBinding.sortView.getLocationInWindow(location)
                // Aligns the popup with the right edge of the screen, 10 dp past it on small
                // screens and exactly on it on large screens. For example, a 1080 wide screen and
                // a 400 wide popup give x = 680 plus the gap. The popup's y is the sort view's
                // top.
                var popX = ScreenMetrics.screenWidth - sortPopup!!.contentView.measuredWidth + AutoSizeUtils.dp2px(this@MainActivity, 10f)
                if (NoteApplication.isLargeScreen()) {
                    popX =
                        ScreenMetrics.screenWidth - sortPopup!!.contentView.measuredWidth + AutoSizeUtils.dp2px(this@MainActivity, 0f)
                }
                sortPopup!!.showAtLocation(rightBinding.rootLayout, Gravity.NO_GRAVITY, popX, location[1])

                // The listener is replaced at each show; obj carries the chosen sort mode as an
                // Int.
                sortPopup!!.sortListener = object : ItemClickListener {
                    override fun onItemClick(
                        view: View,
                        i: Int,
                        obj: Any?,
                    ) {
                        noteFileAdapter.sortItems(obj as Int)
                    }
                }
            }

            R.id.ll_search -> {
                val searchIntent = Intent(this, SearchFileActivity::class.java)
                searchIntent.putExtra("isPublic", true)
                // The search view is shared with SearchFileActivity under the transition name
                // "search".
                val options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, rightBinding.searchView, "search")
                startActivity(searchIntent, options.toBundle())
            }

            R.id.ll_bulk_operations_delete -> {
                val title = getString(R.string.batch_deletion)
                val content = getString(R.string.batch_deletion_content)
                val deleteTipsDialog = DeleteTipsDialog(this, title, content)
                deleteTipsDialog.listener = object : ItemClickListener {
                    override fun onItemClick(
                        view: View,
                        i: Int,
                        obj: Any?,
                    ) {
                        // Only button index 1 confirms. Each selected item is moved to the recycle
                        // bin through deleteConfig, and then the selection is cleared and
                        // selection mode ends.
                        when (i) {
                            1 -> {
                                for (selectedItem in noteFileAdapter.selectedItems) {
                                    deleteConfig(this@MainActivity, selectedItem)
                                }
                                noteFileAdapter.selectedItems.clear()
                                noteFileAdapter.notifyItemRangeChanged(
                                    0,
                                    noteFileAdapter.items.size,
                                )
                                setSelectionMode(false)
                            }

                            else -> {}
                        }
                    }
                }
                deleteTipsDialog.show()
            }

            R.id.ll_bulk_operations_move -> {
                val moveTargets = ArrayList<String>()

                // Notes and folders contribute their ids; any other Config type adds an empty
                // string.
                for (i in noteFileAdapter.selectedItems) {
                    var id: String = ""
                    if (i is NoteConfig) {
                        id = i.id
                    } else if (i is FolderConfig) {
                        id = i.id
                    }
                    moveTargets.add(id)
                }
                val moveDialog = FileMoveDialog(this, moveTargets, true)
                moveDialog.show()
                val callback = MainMoveCallback(this, moveDialog)
                moveDialog.moveListener = callback
                // The ids have already been copied into moveTargets, so clearing the selection
                // right after showing the dialog leaves the dialog's list unchanged.
                noteFileAdapter.selectedItems.clear()
                noteFileAdapter.notifyDataSetChanged()
                setSelectionMode(false)
            }

            R.id.ll_bulk_operations_private -> {
                // Each item is moved in ConfigCache and DependHelper; the single refresh
                // afterwards removes all of them from the view.
                for (i in noteFileAdapter.selectedItems) {
                    var id: String = ""
                    if (i is NoteConfig) {
                        id = i.id
                    } else if (i is FolderConfig) {
                        id = i.id
                    }
                    ConfigCache.instance.movePublicToPrivate(id)
                    DependHelper.instance.movePublicToPrivate(id)
                }
                refreshNoteList()
                showToast(this, getString(R.string.set_pwd_and_private_success))
                noteFileAdapter.selectedItems.clear()
                setSelectionMode(false)
            }

            R.id.ll_bulk_operations_recover_all -> {
                // movePublicToPrivateItem takes each item out of the recycle bin and places it
                // under Uncategorized, removing its row as it goes.
                for (i in noteFileAdapter.selectedItems) {
                    movePublicToPrivateItem(i)
                }
                noteFileAdapter.notifyItemRangeChanged(0, noteFileAdapter.items.size)
                noteFileAdapter.selectedItems.clear()
                setSelectionMode(false)
            }

            R.id.ll_bulk_operations_remove_completely -> {
                val confirmDeleteDialog = ConfirmDeletionDialog(this)
                confirmDeleteDialog.show()
                // For each selected item, the Depend taken out of the recycle bin is saved and its
                // cached directories are deleted, and then the row is removed.
                // setSelectionMode(false) below runs as soon as the dialog is shown; it does not
                // clear selectedItems, so the listener still finds the selection later.
                confirmDeleteDialog.listener = object : ItemClickListener {

                    override fun onItemClick(view: View, i: Int, obj: Any?) {

                        for (i in noteFileAdapter.selectedItems) {
                            var id: String = ""
                            if (i is NoteConfig) {
                                id = i.id
                            } else if (i is FolderConfig) {
                                id = i.id
                            }

                            val depend = DependHelper.instance.deleteFromRecycle("public", id)
                            if (depend != null) {
                                ConfigCache.instance.saveConfig("public", depend, false)
                                //删除文件
                                removeFolderRecursively(id, depend)
                            }
                            // If the item is not in the list, the whole list is redrawn instead of
                            // removing a single row.
                            val indexOfItem = noteFileAdapter.items.indexOf(i)
                            noteFileAdapter.items.remove(i)
                            if (indexOfItem != -1) {
                                noteFileAdapter.notifyItemRemoved(indexOfItem)
                            } else {
                                noteFileAdapter.notifyDataSetChanged()
                            }
                        }

                        noteFileAdapter.notifyItemRangeChanged(0, noteFileAdapter.items.size)
                        noteFileAdapter.selectedItems.clear()
                    }
                }
                setSelectionMode(false)
            }

            R.id.ll_bulk_operations_start -> {
                // Same rule as the item-click handler: allStared is true only when every selected
                // item is already starred.
                var allStared = true
                for (selectedItem in noteFileAdapter.selectedItems) {
                    val isSelectedStared =
                        if (selectedItem is FolderConfig) !(selectedItem.isStar) else (selectedItem is NoteConfig && !selectedItem.isStar)
                    allStared = allStared && !isSelectedStared
                }
                for (selectedItem in noteFileAdapter.selectedItems) {
                    // onlyStar is the negation of allStared. When all are starred, all get
                    // unstarred; otherwise only the unstarred ones get starred and the starred
                    // stay as they are.
                    toggleStar(selectedItem, !allStared)
                    val indexOfItem = noteFileAdapter.items.indexOf(selectedItem)
                    if (indexOfItem != -1) {
                        noteFileAdapter.notifyItemChanged(indexOfItem)
                    } else {
                        noteFileAdapter.notifyDataSetChanged()
                    }
                }
                noteFileAdapter.selectedItems.clear()
                setSelectionMode(false)
            }

            R.id.tv_bulk_operations_cancel -> {
                noteFileAdapter.selectedItems.clear()
                noteFileAdapter.notifyDataSetChanged()
                setSelectionMode(false)
            }

            R.id.tv_bulk_operations_selecet_all -> {
                // The button's current label decides the action: "select none" clears the
                // selection, any other label selects every item.
                if (rightBinding.tvBulkOperationsSelecetAll.text == getString(R.string.select_none)) {
                    noteFileAdapter.selectedItems.clear()
                    noteFileAdapter.notifyDataSetChanged()
                    rightBinding.tvBulkOperationsSelecetAll.text = getString(R.string.all_select)
                } else {
                    noteFileAdapter.selectedItems.clear()
                    noteFileAdapter.selectedItems.addAll((noteFileAdapter.items))
                    noteFileAdapter.notifyDataSetChanged()
                    rightBinding.tvBulkOperationsSelecetAll.text = getString(R.string.select_none)
                }
                rightBinding.tvBulkOperationsSelecetNum.text =
                    String.format(
                        getString(R.string.select_count),
                        noteFileAdapter.selectedItems.size,
                    )
            }

            else -> {}
        }
        // Runs after every click, closing any sidebar row left swiped open.
        leftBinding.recyclerList.closeOpenedItem()
    }

    protected override fun onDestroy() {
        // initData can return before registering the receiver, so unregistering is guarded by
        // isInitialized.
        if (::thumbnailReceiver.isInitialized) {
            unregisterReceiver(thumbnailReceiver)
        }
        enqueueSaveDepend()
        super.onDestroy()
    }

    override fun onKeyDown(
        keyCode: Int,
        event: KeyEvent?,
    ): Boolean {
        // Back is handled in this order: leave selection mode, then go up one folder, then at the
        // root ask for a second press before exiting.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (selectionMode) {
                noteFileAdapter.selectedItems.clear()
                setSelectionMode(false)
                return true
            } else if (uidStack.size != 1) {
                goBack()
                return true
            } else {
                // A second press within two seconds falls through and closes the activity
                val currentTime = System.currentTimeMillis()
                // For example, a press at t = 10000 ms shows the toast and returns; a press at
                // 11500 ms is only 1500 ms later, so it falls through to the default back
                // handling.
                if (currentTime - lastBackPressTime > 2000) {
                    lastBackPressTime = currentTime
                    showToast(this, getString(R.string.exit_tip))
                    return true
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The new intent is stored so that onResume reads its import extras rather than those of
        // the original launch.
        setIntent(intent)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The check uses the permissions the system reports back and asks for nothing, so a
        // refusal leads to the dialog instead of another request.
        if (!checkPermissions(permissions, false)) {
            showPermissionDialog()
        }
    }

    override fun onRestart() {
        super.onRestart()
        // The stored view mode can change while the activity is stopped; the layout manager is
        // rebuilt only if it did.
        val newMode = PreferenceStore.getString(this, "file_list_mode", "icon")!!
        if (viewMode != newMode) {
            viewMode = newMode
            updateLayoutManager()
        }
        // The list is reloaded on every restart, so changes made in the editors appear on return.
        refreshNoteList()
    }

    override fun onResume() {
        super.onResume()
        // A shared file is imported only when the intent is marked "is_import" and permissions are
        // granted. importUri makes sure the same Uri is imported once, not on each resume.
        if (intent.getBooleanExtra("is_import", false) && checkPermissions(permissions, false)) {
            val uri: Uri? = intent.getParcelableExtra("uri")
            if (uri != null && uri != importUri) {
                importUri = uri
                importFile(uri)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        enqueueSaveDepend()
    }

    fun refreshNoteList() {
        // Each location has its own source: Uncategorized and folders list their children, while
        // the recycle bin and starred tabs map Depend entries to cached configs. Entries without a
        // cached config are dropped by mapNotNull.
        val currentUid = uidStack.peek()
        when (currentUid) {
            "pub_uncategorized" -> {
                loadFolderContents(DependHelper.instance.pubUncategorizedDepend)
            }

            "pub_recycle" -> {
                displayedConfigs.clear()
                val recycledConfigs = DependHelper.instance.getPublicRecycle()!!.mapNotNull { curDepend ->
                    ConfigCache.instance.configMap[curDepend.uid]
                }
                displayedConfigs.addAll(recycledConfigs)

                // isRecycle tells the adapter it is showing recycle-bin items.
                noteFileAdapter.setItems(displayedConfigs, isRecycle = true)
            }

            "pub_star" -> {
                displayedConfigs.clear()
                // If there are no starred depends, the list is empty.
                val starredItems = DependHelper.instance.getPublicStart()?.mapNotNull { curDepend ->
                    ConfigCache.instance.getPublicConfig(curDepend.uid)
                }
                if (starredItems != null) {
                    displayedConfigs.addAll(starredItems)
                }
                noteFileAdapter.setItems(displayedConfigs, isStar = true)
            }

            else -> {
                // Any other id is a folder. If DependHelper has no Depend for it,
                // loadFolderContents shows an empty list.
                loadFolderContents(DependHelper.instance.findPublicDepend(currentUid))
            }
        }
        // The empty-state view is shown exactly when no items were loaded.
        if (!displayedConfigs.isEmpty()) {
            rightBinding.notNoteBinding.rootLayout.visibility = View.GONE
        } else {
            rightBinding.notNoteBinding.rootLayout.visibility = View.VISIBLE
        }
    }

    /**
     * A null folder leaves the list empty, and the adapter still receives the cleared list.
     */
    fun loadFolderContents(folderOpt: Depend?) {
        displayedConfigs.clear()
        folderOpt?.let { folder ->
            val children = ConfigCache.instance.getPublicChildren(folder)
            displayedConfigs.addAll(children)
        }
        noteFileAdapter.setItems(displayedConfigs)
    }

    /**
     * A path that cannot be resolved aborts with a toast. Files ending in .norberen or
     * .norberen..bin go through NoteImportTask. Other files are converted first, and the resulting
     * path is handed to NorbeRenImportActivity.
     */
    fun importFile(uri: Uri) {
        val importPath = FileCacheUtil.instance.getPathFromUri(this, uri)
        if (TextUtils.isEmpty(importPath)) {
            showToast(getString(R.string.open_fail))
            dismissLoadingDialog()
            return
        }
        // Both accepted endings are checked on the path as given, so their letter case must match
        // exactly.
        if (importPath!!.endsWith(".norberen") || importPath.endsWith(".norberen..bin")) {
            showLoadingDialog(getString(R.string.syning_note))

            launchCoroutine(
                block = { noteImportTask(importPath, this) },
                success = { importResultCallback(this, it) },
                fallback = { mainImportErrorHandler(it, this) },
            )
        } else {
            showLoadingDialog(getString(R.string.syning))
            // ImportFileCoroutine checks extensions on this lowercased copy but copies from
            // importPath. For example, "/x/Photo.JPG" matches ".jpg" while the file is read from
            // its real path.
            val lowerPath = importPath.lowercase(Locale.ROOT)
            launchCoroutine(
                block = { ImportFileCoroutine(lowerPath, importPath, this, uri).run() },
                success = { result ->
                    dismissLoadingDialog()
                    if (TextUtils.isEmpty(result)) {
                        showToast(getString(R.string.open_fail))
                    } else {
                        val intent = Intent(this, NorbeRenImportActivity::class.java)
                        intent.putExtra("importPath", result)
                        intent.putExtra("isPublic", true)
                        intent.putExtra("isNorbeRenImport", true)
                        intent.putExtra("parentUid", uidStack.peek())
                        // The result returns through noteImportRequestCode, and onActivityResult
                        // then refreshes the list.
                        startActivityForResult(intent, noteImportRequestCode)
                    }
                },
                fallback = { ImportErrorHandler(this).run(it) },
            )
        }
    }

    fun loadSortFolders() {
        // Each public folder Depend is mapped to its cached FolderConfig, and ones without a
        // config are dropped. The adapter's list is then replaced completely.
        val sortFolderConfigs = DependHelper.instance.getPublicFolders()!!.mapNotNull { curDepend ->
            ConfigCache.instance.getPublicConfig(curDepend.uid) as FolderConfig?
        }

        sortAdapter.folders.clear()
        sortAdapter.folders.addAll(sortFolderConfigs)
        sortAdapter.notifyDataSetChanged()
    }

    /**
     * Switches the toolbars between browsing and multi-select. In the recycle bin the bulk menu
     * offers Restore and Remove completely; elsewhere its delete, move, private and star actions.
     */
    fun setSelectionMode(isSelectionMode: Boolean) {
        selectionMode = isSelectionMode
        if (selectionMode) {
            // While selecting, pull-to-refresh is off and the navigation, search and add controls
            // are hidden in favour of the bulk toolbar.
            rightBinding.refreshLayout.setEnableRefresh(false)
            leftBinding.divider.visibility = View.VISIBLE
            rightBinding.imgNavSidebar.visibility = View.GONE
            rightBinding.imgNavSet.visibility = View.GONE
            rightBinding.searchView.visibility = View.GONE
            rightBinding.firstIcon.visibility = View.GONE
            rightBinding.llBulkOperationsTop.visibility = View.VISIBLE
            rightBinding.bulkMenuLayout.visibility = View.VISIBLE
            // inBin and outsideBin are always opposite, so the recycle bin shows only the restore
            // and remove-completely actions, and every other location shows only the other four.
            val inBin = if (uidStack.peek() == "pub_recycle") View.VISIBLE else View.GONE
            val outsideBin = if (inBin == View.VISIBLE) View.GONE else View.VISIBLE
            rightBinding.fourthMenuLayout.visibility = inBin
            rightBinding.llBulkOperationsRemoveCompletely.visibility = inBin
            for (action in listOf(rightBinding.secondMenuLayout, rightBinding.fifthMenuLayout, rightBinding.sixthMenuLayout, rightBinding.seventhMenuLayout)) {
                action.visibility = outsideBin
            }
            // The select-all button starts as "select all" each time selection mode is entered.
            rightBinding.tvBulkOperationsSelecetAll.text = getString(R.string.all_select)
            // 完全禁用ItemTouchHelper
            itemTouchHelper?.attachToRecyclerView(null)
        } else {
            rightBinding.refreshLayout.setEnableRefresh(true)
            leftBinding.divider.visibility = View.GONE
            rightBinding.imgNavSidebar.visibility = View.VISIBLE
            rightBinding.imgNavSet.visibility = View.VISIBLE
            rightBinding.searchView.visibility = View.VISIBLE
            rightBinding.llBulkOperationsTop.visibility = View.GONE
            rightBinding.statusView.visibility = View.GONE
            rightBinding.bulkMenuLayout.visibility = View.GONE
            // On leaving selection mode the add icon stays hidden in the recycle bin, matching
            // selectTab.
            rightBinding.firstIcon.visibility = if ("pub_recycle" == uidStack.peek()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            // 重新启用ItemTouchHelper
            itemTouchHelper?.attachToRecyclerView(rightBinding.noteRecyclerView)
        }
        // The adapter gets the new mode and rebinds all rows; the count text then shows the
        // current number of selected items.
        noteFileAdapter.selectionMode = selectionMode
        noteFileAdapter.notifyDataSetChanged()
        rightBinding.tvBulkOperationsSelecetNum.text =
            String.format(getString(R.string.select_count), noteFileAdapter.selectedItems.size)
    }

    val permissions: Array<String> by lazy {
        // Built on first use. From API 33 the array is empty, so checkPermissions always returns
        // true there; below that, external storage read and write are needed.
        if (Build.VERSION.SDK_INT >= 33) emptyArray<String>() else arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
        )
    }

    /**
     * At the root, the list is refreshed and the tab title set again. In a subfolder, one level is
     * popped. If the result is the root, the tab is selected again; otherwise the breadcrumb is
     * rebuilt from the new top and its parent.
     */
    fun goBack() {
        val defaultTitle = ""
        if (uidStack.empty()) {
            return
        }
        val peek: String
        if (uidStack.size == 1) {
            refreshNoteList()
            peek = uidStack.peek()
        } else {
            uidStack.pop()
            refreshNoteList()
            peek = uidStack.peek()
        }
        if (uidStack.size == 1) {
            if (peek == "pub_uncategorized") {
                selectTab(R.id.tv_uncategorized, getString(R.string.uncategorized))
            } else if (peek == "pub_star") {
                selectTab(R.id.tv_star, getString(R.string.star))
            } else {
                // For any other root, such as "pub_recycle", the title changes only if ConfigCache
                // holds a FolderConfig for that id.
                val targetFolder = ConfigCache.instance.getPublicConfig(peek) as FolderConfig?
                if (targetFolder != null) {
                    selectTab(-1, targetFolder.name)
                }
            }
        } else {
            // The top is popped for a moment so its parent's name can be read, then pushed back.
            // For example, [uncategorized, A, B] goes back to [uncategorized, A], and the
            // breadcrumb becomes "Uncategorized/" followed by A's name.
            uidStack.pop()
            val currentUid = uidStack.peek()
            uidStack.push(peek)
            var currentFolderName = defaultTitle
            if (currentUid == "pub_uncategorized") {
                currentFolderName = getString(R.string.uncategorized)
            } else if (currentUid == "pub_star") {
                currentFolderName = getString(R.string.star)
            } else {
                val currentFolder = ConfigCache.instance.getPublicConfig(currentUid) as FolderConfig?
                if (currentFolder != null) {
                    currentFolderName = currentFolder.name ?: defaultTitle
                }
            }
            val displayFolder = ConfigCache.instance.getPublicConfig(peek) as FolderConfig?
            rightBinding.hintView.visibility = View.GONE
            rightBinding.subtitleView.visibility = View.GONE
            rightBinding.fifthIcon.visibility = View.VISIBLE
            rightBinding.pathView.visibility = View.VISIBLE
            rightBinding.tvCurrentPath.visibility = View.VISIBLE
            rightBinding.pathView.text = "${currentFolderName}/"
            rightBinding.tvCurrentPath.text = displayFolder?.name ?: defaultTitle
        }
    }

    /**
     * Takes the item out of the public recycle bin and attaches it under Uncategorized with its
     * update time set to now. If deleteFromRecycle returns no Depend, nothing happens and the row
     * stays.
     */
    fun movePublicToPrivateItem(selectedItem: Config) {
        var id: String = ""
        if (selectedItem is NoteConfig) {
            id = selectedItem.id
        } else if (selectedItem is FolderConfig) {
            id = selectedItem.id
        }
        val depend = DependHelper.instance.deleteFromRecycle("public", id)
        if (depend != null) {
            val indexOfItem = noteFileAdapter.items.indexOf(selectedItem)
            noteFileAdapter.items.remove(selectedItem)
            if (indexOfItem != -1) {
                noteFileAdapter.notifyItemRemoved(indexOfItem)
            } else {
                noteFileAdapter.notifyDataSetChanged()
            }
            val uncategorized = DependHelper.instance.pubUncategorizedDepend!!
            ConfigCache.instance.getPublicChildren(uncategorized)
            var name = ""
            if (selectedItem is FolderConfig) {
                name = selectedItem.name ?: ""
            } else if (selectedItem is NoteConfig) {
                name = selectedItem.name ?: ""
            }
            // The update time is set before the save below, so the saved config carries the
            // restore time.
            if (selectedItem is FolderConfig) {
                (selectedItem as FolderConfig).update_time = System.currentTimeMillis()
            } else if (selectedItem is NoteConfig) {
                (selectedItem as NoteConfig).update_time = System.currentTimeMillis()
            }
            // The Depend is attached under the Uncategorized root before both the Depend and the
            // item's config are saved.
            DependHelper.instance.addPublicDepend("pub_uncategorized", depend)
            ConfigCache.instance.saveConfig("public", depend, true)
            ConfigCache.instance.saveConfig(id, selectedItem)
        }
    }

    /**
     * Deletes the cache directory for id and then does the same for each child folder Depend.
     * Child folders are visited only when the parent's directory was deleted, so one failed delete
     * stops that branch.
     */
    fun removeFolderRecursively(
        id: String,
        depend: Depend,
    ) {
        if (FileCacheUtil.instance.deleteCacheDir(id)) {
            for (strings in depend.folders) {
                removeFolderRecursively(strings.uid, strings)
            }
        }
    }

    fun showPermissionDialog() {
        val activity = this
        // The dialog cannot be dismissed by tapping outside. Its positive button opens this app's
        // details page in system settings; the result comes back with settingsRequestCode, and the
        // permissions are checked again.
        AlertDialog.Builder(activity)
            .setCancelable(false)
            .setTitle(getString(R.string.no_perm_title))
            .setMessage(getString(R.string.no_perm_msg))
            .setNegativeButton(R.string.cancel) { dialogInterface, _ -> dialogInterface.dismiss() }
            .setPositiveButton(
                R.string.begin_settings,
                object : DialogInterface.OnClickListener {
                    override fun onClick(
                        dialogInterface: DialogInterface,
                        i: Int,
                    ) {
                        val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", packageName, null))
                        startActivityForResult(intent, settingsRequestCode)
                    }
                },
            )
            .create()
            .show()
    }

    companion object {
        const val defaultIndex = 0
        /**
         * Notes and folders are handled the same way: the Depend is looked up before it moves to
         * the recycle bin, the cache is updated with it, and the item is removed from
         * displayedConfigs and from the adapter. Any other Config type only reaches the empty
         * check.
         */
        fun deleteConfig(context: MainActivity, config: Config) {
            if (config is NoteConfig) {
                val id = config.id
                val depend = DependHelper.instance.findPublicDepend(id)
                DependHelper.instance.moveToRecycle("public", id)
                ConfigCache.instance.recyclePublic(depend!!)
                context.displayedConfigs.remove(config)
                val indexOfItem = context.noteFileAdapter.items.indexOf(config)
                context.noteFileAdapter.items.remove(config)
                if (indexOfItem != -1) {
                    context.noteFileAdapter.notifyItemRemoved(indexOfItem)
                    // After removing one row, the remaining rows are rebound so their positions
                    // stay current.
                    context.noteFileAdapter.notifyItemRangeChanged(0, context.noteFileAdapter.itemCount)
                } else {
                    context.noteFileAdapter.notifyDataSetChanged()
                }
            } else if (config is FolderConfig) {
                val id = config.id
                val depend = DependHelper.instance.findPublicDepend(id)
                DependHelper.instance.moveToRecycle("public", id)
                ConfigCache.instance.recyclePublic(depend!!)
                context.displayedConfigs.remove(config)
                val indexOfItem = context.noteFileAdapter.items.indexOf(config)
                context.noteFileAdapter.items.remove(config)
                if (indexOfItem != -1) {
                    context.noteFileAdapter.notifyItemRemoved(indexOfItem)
                    context.noteFileAdapter.notifyItemRangeChanged(0, context.noteFileAdapter.itemCount)
                } else {
                    context.noteFileAdapter.notifyDataSetChanged()
                }
            }
            // The empty-state view is only ever shown here, never hidden; refreshNoteList hides it
            // again once items return.
            if (context.displayedConfigs.isEmpty()) {
                context.rightBinding.notNoteBinding.rootLayout.visibility = View.VISIBLE
            }
        }
    }


    /**
     * fileName is the lowercased path and destPath the original. A listed extension on fileName
     * copies destPath into the share cache. Otherwise the Uri's file is resolved and its
     * lowercased canonical path is checked against the same list. The result is the copied file's
     * name, or "" when neither test passes.
     */
    class ImportFileCoroutine (private val fileName: String, private val destPath: String, private val activity:MainActivity, private val uri: Uri){
         fun run(): String {
                var newFileName = ""

                if (fileName.endsWith(".doc") or  fileName.endsWith(".docx"
                                )
                                or
                                fileName.endsWith(".xlsx"
                                )
                                or
                                fileName.endsWith(".pdf"
                                )
                                or
                                fileName.endsWith(".pptx"
                                )
                                or
                                fileName.endsWith(".txt"
                                )
                                or
                                fileName.endsWith(".rtf"
                                )
                                or
                                fileName.endsWith(".wav"
                                )
                                or
                                fileName.endsWith(".WAV"
                                )
                                or
                                fileName.endsWith(".mp3"
                                )
                                or
                                fileName.endsWith(".MP3"
                                )
                                or
                                fileName.endsWith(".m4a"
                                )
                                or
                                fileName.endsWith(".jpg"
                                )
                                or
                                fileName.endsWith(".JPG"
                                )
                                or
                                fileName.endsWith(".png"
                                )
                                or
                                fileName.endsWith(".PNG"
                                )
                                or
                                fileName.endsWith(".gif"
                                )
                                or
                                fileName.endsWith(".GIF"
                                )
                                or
                                fileName.endsWith(".jpeg"
                                )
                                or
                                fileName.endsWith(".JPEG")
                ){
                    // The value copyFile returns becomes the importPath handed to
                    // NorbeRenImportActivity.
                    newFileName = FileCacheUtil.instance.copyFile(destPath, ShareCacheDir.shareCachePath)
                }
                else {
                    // This is the second test. For example, a path ending in "/document/42" fails
                    // the first test, while a canonical path ending in ".pdf" passes and that file
                    // is copied.
                    val canonicalPath = getFileFromUri(activity, uri)?.canonicalPath
                    if(canonicalPath == null){
                        return ""
                    }
                    val realPath = canonicalPath.lowercase()
                    if (realPath.endsWith(".doc")  or
                            realPath.endsWith(".docx"
                            )
                            or
                            realPath.endsWith(".xlsx"
                            )
                            or
                            realPath.endsWith(".pdf"
                            )
                            or
                            realPath.endsWith(".pptx"
                            )
                            or
                            realPath.endsWith(".txt"
                            )
                            or
                            realPath.endsWith(".rtf"
                            )
                            or
                            realPath.endsWith(".wav"
                            )
                            or
                            realPath.endsWith(".WAV"
                            )
                            or
                            realPath.endsWith(".mp3"
                            )
                            or
                            realPath.endsWith(".MP3"
                            )
                            or
                            realPath.endsWith(".m4a"
                            )
                            or
                            realPath.endsWith(".jpg"
                            )
                            or
                            realPath.endsWith(".JPG"
                            )
                            or
                            realPath.endsWith(".png"
                            )
                            or
                            realPath.endsWith(".PNG"
                            )
                            or
                            realPath.endsWith(".gif"
                            )
                            or
                            realPath.endsWith(".GIF"
                            )
                            or
                            realPath.endsWith(".jpeg"
                            )
                            or
                            realPath.endsWith(".JPEG")
                    ){
                        newFileName = FileCacheUtil.instance.copyFile(canonicalPath, ShareCacheDir.shareCachePath)
                    }
                    else{
                        return ""
                    }
                }

                return newFileName
            }
    }
    class ImportErrorHandler (private val activity:MainActivity){
        /**
         * The error itself is not used: the failure is always shown as the generic open-failed
         * toast, on the main thread.
         */
        fun run(error: Throwable) {
            launchMain { OpenFailCoroutine(activity).run() }
        }
    }

    class OpenFailCoroutine (private val activity:MainActivity){
        fun run() {
            activity.dismissLoadingDialog()
            val errMsg = activity.getString(R.string.open_fail)
            activity.showToast(errMsg)
        }
    }

    class InitDataWaiter {
        /**
         * Returns only once another thread sets dirty or loaded. The loop has no pause and no
         * timeout.
         */
        fun run(){
            // Spin until the config cache is either marked dirty or loaded
            while (!ConfigCache.instance.dirty && !ConfigCache.instance.loaded) {}
        }
    }

    object StoragePermissions : () -> Array<String> {
        override fun invoke(): Array<String> = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }
    class DismissClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            dialog?.dismiss()
        }
    }

    class BindingInflater(private val activity: Activity) : () -> ActivityMainBinding {

        /**
         * Calls the binding class's static inflate(LayoutInflater) through reflection, passing
         * null as the receiver, and makes the inflated root the content view as a side effect.
         */
        override fun invoke(): ActivityMainBinding {
            val inflater = activity.layoutInflater
            val vb =
                ActivityMainBinding::class.java.getMethod(
                    "inflate",
                    LayoutInflater::class.java
                )
                    .invoke(null, inflater)
            vb as ActivityMainBinding
            activity.setContentView(vb.root)
            return vb
        }
    }
}
