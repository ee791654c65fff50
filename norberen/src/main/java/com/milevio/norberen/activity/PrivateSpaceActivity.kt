/*
 * Runs the private note space: a left sidebar with fixed tabs and private folders, and a right
 * pane that shows notes and folders as a grid or a list. The stack pathStack holds the current
 * location. Navigation steps edit it and then call refreshList, which rebuilds configList from
 * DependHelper and ConfigCache and hands it to NoteFileAdapter. Clicks reach onClick by view id,
 * or the adapter and popup listeners, which star, rename, move, copy, delete, restore or publish
 * items through ConfigCache and DependHelper and then refresh. A select mode swaps the top bar for
 * bulk actions and detaches drag sorting. The dependency data is saved by a queued
 * SaveDependWorker, and a thumbnail receiver lives from initData until onDestroy.
 */
package com.milevio.norberen.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.bumptech.glide.Glide


import app.utils.CopyFileBlock
import app.utils.CopyFileErrorContinuation
import app.utils.CopyFileSuccessContinuation
import app.utils.FileCacheUtil
import app.utils.PreferenceStore
import app.utils.ScreenMetrics
import app.utils.ToastUtil
import app.utils.launchIo
import app.utils.launchMain
import app.work.ViewUtils

import app.dialog.AddMenuDialog
import app.dialog.ConfirmDeletionDialog
import app.dialog.CreateFolderDialog
import app.dialog.CreateSortDialog
import app.dialog.DeleteTipsDialog
import app.dialog.FileMoreActionsPopup
import app.dialog.FileMoveDialog
import app.dialog.FileSortPopup
import app.dialog.RecycleMorePopup
import app.dialog.RenameFileDialog

import app.depend.ConfigCache
import app.depend.DependHelper

import app.listener.ConfigRenameListener
import app.listener.ImportFileCoroutine
import app.listener.ImportNoteError
import app.listener.ImportNoteResult
import app.listener.ImportNoteTask
import app.listener.PrivateFolderCreateListener
import app.listener.privateImportCoroutine
import app.listener.PrivateSpaceImportFileError
import app.listener.PrivateSpaceItemListener
import app.listener.PrivateSpaceLoadCallback
import app.listener.PrivateSpaceMoveListener
import app.listener.PrivateSpaceRefreshListener
import app.listener.PrivateSpaceRunnable
import app.listener.PrivateSpaceTouchListener

import app.ui.adapter.DragSortCallback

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

import app.callback.ItemDeleteListener as DeleteListener
import app.callback.ItemClickListener

import me.jessyan.autosize.utils.AutoSizeUtils

import java.util.Locale
import java.util.Stack

import kotlin.jvm.internal.Ref

/**
 * Every clickable view registered in initListeners is routed to onClick, which picks its action by
 * view id and then closes any open swipe item in the sidebar list.
 */
class PrivateSpaceActivity : BaseActivity(), View.OnClickListener {


    /**
     * The first read of binding inflates the layout and sets it as the content view, so the first
     * use of binding also installs the screen.
     */
    val binding by lazy { ActivityMainBinding.inflate(layoutInflater).also { setContentView(it.root) } }

    /**
     * True while the sidebar is slid open. It decides the grid column count in
     * refreshLayoutManager and whether the sidebar button opens or closes.
     */
    var sidebarOpen = false
    lateinit var leftBinding: LayoutMainLeftBinding
    lateinit var rightBinding: LayoutMaintRightBinding


    /** Taps on the add icon within this many milliseconds count together (one tap: menu, two: new note). */
    @JvmField
    val clickInterval = 200L

    lateinit var noteSortAdapter: NoteSortAdapter
    lateinit var noteFileAdapter: NoteFileAdapter

    @JvmField
    val handler = Handler()

    /** The same handler as handler, under the name the delayed tap runnable reads. */
    @JvmField
    val handler3 = handler

    /**
     * Either "icon" (grid) or "list". It is stored under "file_list_mode" and read again in
     * initViews and onRestart.
     */
    var fileListMode = "icon"

    /**
     * Created on first use of the new-folder action and kept, so later taps reuse the same dialog
     * and its listener.
     */
    var moreDialog: CreateSortDialog? = null

    var bulkDialog: CreateFolderDialog? = null

    /**
     * Only read here to re-fit its layout when the configuration changes while it is showing.
     */
    @JvmField
    var progressDialog: AddMenuDialog? = null

    /**
     * The items shown in the right pane. refreshList and showDepend clear and refill it,
     * deleteConfig removes from it, and its emptiness decides whether the empty-state view shows.
     */
    @JvmField
    val configList: MutableList<Config> = ArrayList()

    /**
     * Built in initViews and dereferenced with !! in initListeners and in the item click handler,
     * so it must exist before either runs.
     */
    var itemPopup: FileMoreActionsPopup? = null

    /** Taps counted by PrivateSpaceTouchListener and read by the delayed tap runnable. */
    @JvmField
    var clickCount = 0

    /**
     * Created on the first tap of a sort control and reused afterwards; onConfigurationChanged2
     * moves it only while it is showing.
     */
    var sortPopup: FileSortPopup? = null

    /**
     * Request codes matched in onActivityResult and passed to requestPermissions; each must stay
     * distinct from the others.
     */
    val REQUEST_OPEN_FILE = 1265
    val requestRefresh = 1250

    // Define required permissions using lazy delegate
    private val permissionsLazy by lazy {
        // From API 33 the array is empty, so checkPermissions loops over nothing and returns true,
        // and no storage permission is ever requested there.
        if (Build.VERSION.SDK_INT >= 33) emptyArray<String>() else arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    val permissions: Array<String>
        get() = permissionsLazy

    val requestPermission = 1252
    val requestManageSettings = 1253

    /**
     * Mirrors the adapter's selectMode and is changed only through setSelectMode, which keeps the
     * top bar, bulk bars and drag helper in step with it.
     */
    private var selectMode = false

    /**
     * Attached to the note list for drag sorting, detached while in select mode and attached again
     * when select mode ends.
     */
    var itemTouchHelper: MyItemTouchHelper? = null

    /**
     * The bottom entry is the chosen root (the "pri_uncategorized", "pri_star" or "pri_recycle"
     * marker, or a sidebar folder id) and each pushed entry is a subfolder id. The top is what
     * refreshList shows, and size 1 means the user is at a root.
     */
    var pathStack = Stack<String>()

    /**
     * Assigned in initData and unregistered in onDestroy. onDestroy would throw on an unassigned
     * lateinit if initData had not run.
     */
    lateinit var saveThumbnailBroadcase: SaveThumbnailBroadcase

    companion object {

        @JvmField
        val DEFAULT_FLAG = 0

        /**
         * Sends a note or folder to the private recycle bin and takes it out of both configList
         * and the adapter's items. Any other Config type is left untouched apart from the
         * empty-view check.
         */
        fun deleteConfig(activity: PrivateSpaceActivity, config: Config?) {
            if (config is NoteConfig) {

                val uid = config.id

                // The depend is looked up before moveToRecycle, because it is the handle
                // ConfigCache needs to move the cached config into its recycled set.
                val depend = DependHelper.instance.findPrivateDepend(uid)
                DependHelper.instance.moveToRecycle("private", uid)

                ConfigCache.getInstance().recyclePrivate(depend!!)

                activity.configList.remove(config)

                // The index is taken before removal so that the exact row can be animated out.
                val position = activity.noteFileAdapter.items.indexOf(config)

                activity.noteFileAdapter.items.remove(config)

                if (position != -1) {
                    activity.noteFileAdapter.notifyItemRemoved(position)
                    // Rebinds all remaining rows after the removal, so rows below the removed one
                    // pick up their new positions.
                    activity.noteFileAdapter.notifyItemRangeChanged(0, activity.noteFileAdapter.itemCount)
                } else {
                    // If the config was not in the adapter's list (for example, it was only in
                    // configList), the whole list is redrawn instead.
                    activity.noteFileAdapter.notifyDataSetChanged()
                }

            } else if (config is FolderConfig) {
                val uid = config.id

                val depend = DependHelper.instance.findPrivateDepend(uid)
                DependHelper.instance.moveToRecycle("private", uid)

                ConfigCache.getInstance().recyclePrivate(depend!!)

                activity.configList.remove(config)


                val position = activity.noteFileAdapter.items.indexOf(config)

                activity.noteFileAdapter.items.remove(config)

                if (position != -1) {
                    activity.noteFileAdapter.notifyItemRemoved(position)
                    activity.noteFileAdapter.notifyItemRangeChanged(0, activity.noteFileAdapter.itemCount)
                } else {
                    activity.noteFileAdapter.notifyDataSetChanged()
                }

            }
            // Notes and folders alike: the empty view shows once the last item is gone.
            if (activity.configList.isEmpty()) {
                activity.rightBinding.notNoteBinding.root.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Sets the starting location and fills the screen. Data comes from a fresh background load
     * when the cache is not dirty and straight from the cache when it is.
     */
    override fun initData() {

        // Every session starts at the private uncategorized root, so pathStack is never empty when
        // refreshList first peeks it.
        pathStack.push("pri_uncategorized")

        // A clean cache means the data has not been loaded yet, so it is loaded on an IO coroutine
        // behind a loading dialog; otherwise the cache is used as is.
        if (!ConfigCache.getInstance().dirty) {
            showLoadingDialog("正在加载数据")
            // InitDataSuspend produces the data, InitDataContinuation receives its result, and the
            // complete block switches back to the main thread to run PrivateSpaceInitDataSuspend.
            launchIo(
                { InitDataSuspend()() },
                { InitDataContinuation(this)(it) },
                complete = { launchMain { PrivateSpaceInitDataSuspend(this).run() } }
            )
        } else {
            // Both the right pane and the sidebar folder list are filled from the cache already in
            // memory.
            refreshList()
            loadFolderSort()
        }

        val filter = IntentFilter()
        filter.addAction("com.milevio.norberen.SAVE_THUMBNAIL")
        // When the thumbnail broadcast arrives, PrivateSpaceRefreshListener is handed this
        // activity so it can refresh the screen.
        saveThumbnailBroadcase = SaveThumbnailBroadcase(PrivateSpaceRefreshListener(this))
        // This receiver is registered here and unregistered in onDestroy. Both must stay paired.
        // The broadcast is the app's own, so the receiver is not exported (required from API 34).
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(saveThumbnailBroadcase, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(saveThumbnailBroadcase, filter)
        }

    }

    /**
     * Wires every click target and the adapter and popup callbacks. It reads leftBinding,
     * rightBinding, both adapters and itemPopup, so initViews must have run first.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun initListeners() {

        leftBinding.tvUncategorized.setOnClickListener(this)
        leftBinding.secondText.setOnClickListener(this)
        leftBinding.firstText.setOnClickListener(this)
        leftBinding.divider.setOnClickListener(this)

        leftBinding.icon.setOnClickListener(this)

        rightBinding.imgNavSidebar.setOnClickListener(this)
        rightBinding.imgNavSet.setOnClickListener(this)

        rightBinding.tenthMenuLayout.setOnClickListener(this)
        rightBinding.firstIcon.setOnClickListener(this)
        rightBinding.secondIcon.setOnClickListener(this)

        rightBinding.tvListModel.setOnClickListener(this)
        rightBinding.sixthIcon.setOnClickListener(this)
        rightBinding.detailView.setOnClickListener(this)

        rightBinding.fifthIcon.setOnClickListener(this)
        rightBinding.pathView.setOnClickListener(this)
        rightBinding.tvCurrentPath.setOnClickListener(this)
        rightBinding.contentLayout.setOnClickListener(this)
        // extraView is nullable in the binding because the view does not exist in every layout
        // variant, hence the safe call.
        rightBinding.extraView?.setOnClickListener(this)

        rightBinding.tvBulkOperationsCancel.setOnClickListener(this)
        rightBinding.footerView.setOnClickListener(this)
        rightBinding.llBulkOperationsRemoveCompletely.setOnClickListener(this)
        rightBinding.tvBulkOperationsSelecetAll.setOnClickListener(this)
        rightBinding.secondMenuLayout.setOnClickListener(this)
        rightBinding.thirdMenuLayout.setOnClickListener(this)

        rightBinding.fourthMenuLayout.setOnClickListener(this)
        rightBinding.seventhMenuLayout.setOnClickListener(this)
        rightBinding.fifthMenuLayout.setOnClickListener(this)
        rightBinding.sixthMenuLayout.setOnClickListener(this)

        // The add icon also counts taps through this touch listener, which works with clickCount,
        // clickInterval and handler3 to tell a single tap from a double tap.
        rightBinding.firstIcon.setOnTouchListener(PrivateSpaceTouchListener(this))

        noteSortAdapter.clickListener = object : ItemClickListener {
            override fun onItemClick(view: View, position: Int, data: Any?) {
                // Without the storage permissions, nothing happens except that a permission
                // request starts.
                if (!checkPermissions(permissions, true)) return

                val config = data as FolderConfig
                val uid = config.id

                // Picking a sidebar folder makes it the new root, so the stack is reset to that
                // single id rather than pushed on top.
                pathStack.clear()
                pathStack.push(uid)

                refreshList()
                // An id of -1 matches no branch in updateTabState, so all three fixed tabs keep
                // the default color and the folder name shows as the hint.
                updateTabState(-1, config.name)
            }


        }

        noteSortAdapter.deleteListener = object : DeleteListener {
            override fun onDelete(isEmpty: Boolean, data: Any?) {
                // After a sidebar folder is deleted, the view falls back to the uncategorized
                // root, since the deleted folder may have been on the stack.
                pathStack.clear()
                pathStack.push("pri_uncategorized")

                updateTabState(
                    2131231840,
                    getString(R.string.uncategorized_private)
                )

                refreshList()
            }
        }

        // In select mode, a tap only refreshes the bulk-bar labels, because the adapter has
        // already toggled the item's selection. In the recycle root it opens the recycle popup.
        // Otherwise, it opens the more-actions popup, a note, or a subfolder. Outside select mode,
        // data is a map with "view" and "config" keys.
        noteFileAdapter.itemClickListener = object : ItemClickListener {
            override fun onItemClick(view: View, position: Int, data: Any?) {
                // Any swiped-open sidebar item is closed on every tap in the file list.
                leftBinding.recyclerList.closeOpenedItem()

                if (!checkPermissions(permissions, true)) return

                if (selectMode) {
                    if (noteFileAdapter.selectedItems.size ==
                            noteFileAdapter.items.size
                    ) {
                        // The select-all label flips when every item is selected. The select-all
                        // handler in onClick compares against this same text, so both places must
                        // use the same strings.
                        rightBinding.tvBulkOperationsSelecetAll.text = getString(2131624530)
                    } else {
                        rightBinding.tvBulkOperationsSelecetAll.text = getString(2131623974)
                    }

                    rightBinding.tvBulkOperationsSelecetNum.text =
                        String.format(
                            getString(R.string.select_count),
                            noteFileAdapter.selectedItems.size
                        )

                    // Items that are neither notes nor folders count as starred, so they never
                    // stop the label from switching. With an empty selection, all returns true.
                    val allStarred = noteFileAdapter.selectedItems.all {
                        when (it) {
                            is FolderConfig -> it.isStar
                            is NoteConfig -> it.isStar
                            else -> true
                        }
                    }

                    // Update UI based on star status
                    if (allStarred) {
                        rightBinding.sizeView.text = getString(2131624388)
                    } else {
                        rightBinding.sizeView.text = getString(R.string.star)
                    }

                    return
                }

                // In the recycle root, every tap opens RecycleMorePopup for that item instead of
                // opening it.
                if (!pathStack.empty() && pathStack.peek() == "pri_recycle") {

                    val map = data as MutableMap<String, Any>

                    val anchor = map["view"] as View
                    val config = map["config"] as Config

                    val popup = RecycleMorePopup(this@PrivateSpaceActivity)

                    if (NoteApplication.isLargeScreen()) {

                        val location = IntArray(2)
                        anchor.getLocationInWindow(location)

                        // Centers the popup horizontally on the tapped view and places it 25 dp
                        // below the view. On small screens it is instead docked at the bottom of
                        // the content layout.
                        val popupX = location[0] + anchor.width / 2 - popup.width / 2
                        val popupY = location[1] + anchor.height + AutoSizeUtils.dp2px(this@PrivateSpaceActivity, 25f)

                        popup.showAtLocation(anchor, Gravity.NO_GRAVITY, popupX, popupY)
                    } else {
                        popup.showAtLocation(rightBinding.contentLayout, Gravity.BOTTOM, 0, 0)
                    }

                    // The listener is given the tapped config, so the popup's actions apply to
                    // that item.
                    popup.listener = PrivateSpaceItemListener(this@PrivateSpaceActivity, config)

                    return
                }

                val map = data as MutableMap<String, Any>

                val config = map["config"] as Config


                // A tap on this view id inside an item opens the more-actions popup. The folder
                // flag passed to setItemVisible is false for notes and true for folders, and the
                // star label follows the item's current isStar.
                if (view.id == 2131231863) {
                    // 文件item里面的more_layout
                    if (config is NoteConfig) {
                        itemPopup!!.setSecondActionLabel(config.isStar)
                        itemPopup!!.setItemVisible(false)
                    } else if (config is FolderConfig) {
                        itemPopup!!.setSecondActionLabel(config.isStar)
                        itemPopup!!.setItemVisible(true)
                    }

                    itemPopup!!.setFirstActionLabel(true)


                    // The popup stores the config so that its later callback passes it back as
                    // data to the listener set below.
                    itemPopup!!.config = config

                    // On large screens the popup opens 10 dp below the anchor, but flips above it
                    // when it would pass the screen bottom. For example, with an anchor top of
                    // 1800, a height of 100, 10 dp as 30 px, a popup 400 high and a screen 2200
                    // high, y is 1930; since 2330 exceeds 2200, y becomes 1800 − 30 − 400 = 1370.
                    if (NoteApplication.isLargeScreen()) {

                        val anchor = map["view"] as View
                        val location = IntArray(2)
                        anchor.getLocationInWindow(location)

                        var popupY = location[1] + anchor.height + AutoSizeUtils.dp2px(this@PrivateSpaceActivity, 10f)

                        // Both view styles currently compute the same centered x.
                        val popupX = if (noteFileAdapter.viewStyle == "list") {
                            location[0] + anchor.width / 2 - itemPopup!!.width / 2
                        } else {
                            location[0] + anchor.width / 2 - itemPopup!!.width / 2
                        }

                        if (popupY + itemPopup!!.height > ScreenMetrics.screenHeight) {
                            popupY = location[1] - AutoSizeUtils.dp2px(this@PrivateSpaceActivity, 10f) -
                                    itemPopup!!.height
                        }

                        itemPopup!!.showAtLocation(anchor, Gravity.NO_GRAVITY, popupX, popupY)
                    } else {
                        // On small screens the popup is docked to the bottom of the sliding
                        // layout.
                        itemPopup!!.showAtLocation(binding.slidingLayout, Gravity.BOTTOM, 0, 0)
                    }
                }

                else if (config is NoteConfig) {
                    val uid = config.id
                    // The note is fetched fresh from the private cache. If the id is no longer
                    // cached, nothing opens.
                    val noteConfig = ConfigCache.getInstance().getPrivateConfig(uid) as NoteConfig?

                    if (noteConfig != null) {

                        val intent = Intent()
                        val version = noteConfig.version
                        // Notes whose version is "1.0.0" or "-1" open in NoteEditActivity, and
                        // every other version opens in NoteEditActivity2.
                        if ("1.0.0" != version && "-1" != version) {
                            intent.setClass(this@PrivateSpaceActivity, NoteEditActivity2::class.java)
                        } else {
                            intent.setClass(this@PrivateSpaceActivity, NoteEditActivity::class.java)
                        }
                        intent.putExtra("note_id", uid)
                        // The current stack top is passed as the parent, so an edited note stays
                        // in the folder or root it was opened from.
                        intent.putExtra("parentUid", pathStack.peek())
                        intent.putExtra("is_public", false)
                        startActivity(intent)

                    }
                } else if (config is FolderConfig) {
                    // The breadcrumb's left part is the name of the location being left: a fixed
                    // label for the uncategorized and starred roots, otherwise that folder's
                    // cached name, with a fallback label when it is missing.
                    val first: String = when (val preUid = pathStack.peek()) {
                        "pri_uncategorized" -> getString(R.string.uncategorized_private)
                        "pri_star" -> getString(R.string.star)
                        else -> {
                            val folderConfig = ConfigCache.getInstance().getPrivateConfig(preUid) as FolderConfig?
                            folderConfig?.name ?: "未知"
                        }
                    }
                    // Opening a subfolder pushes onto the stack, so back navigation can pop to the
                    // previous level.
                    pathStack.push(config.id)

                    refreshList()


                    rightBinding.hintView.visibility = View.GONE
                    rightBinding.statusView.visibility = View.GONE

                    rightBinding.fifthIcon.visibility = View.VISIBLE
                    rightBinding.pathView.visibility = View.VISIBLE
                    rightBinding.tvCurrentPath.visibility = View.VISIBLE

                    // The path row reads "parent/" followed by the opened folder's name, replacing
                    // the plain hint text.
                    rightBinding.pathView.text = "$first/"
                    rightBinding.tvCurrentPath.text = config.name
                }

            }
        }

        // Receives the action index picked in the more-actions popup, with the config that was
        // given to the popup as data.
        itemPopup!!.listener = object : ItemClickListener {
            override fun onItemClick(view: View, position: Int, data: Any?) {
                val config = data as Config

                // Each index maps to one action: 0 star toggle, 1 rename, 2 make public, 3 copy, 4
                // move, 5 enter select mode, 6 delete to the recycle bin.
                when (position) {
                    // With isStarred false, toggleStar flips the item: a starred item is unstarred
                    // and an unstarred one is starred.
                    0 -> toggleStar(config, false)
                    1 -> {
                        // The id goes into a mutable Ref box that ConfigRenameListener receives
                        // with the dialog and the title. For a config that is neither a note nor a
                        // folder, it stays as the empty string.
                        val uid = Ref.ObjectRef<String>()
                        uid.element = ""
                        var name = ""
                        val title: String

                        if (config is FolderConfig) {
                            uid.element = config.id
                            name = config.name
                            title = getString(2131624390)
                        } else if (config is NoteConfig) {
                            uid.element = config.id
                            name = config.name
                            title = getString(2131624391)
                        } else {

                            title = getString(2131624391)
                        }
                        val dialog1 = RenameFileDialog(this@PrivateSpaceActivity)
                        dialog1.listener =
                            ConfigRenameListener(
                              this@PrivateSpaceActivity,
                              config,
                              uid,
                              dialog1,
                              title
                            )
                        // The dialog opens with the current name filled in. The rename is then
                        // done by ConfigRenameListener.
                        dialog1.showRenameDialog(title, name)
                    }


                    2 -> {
                        var uid = ""

                        if (config is NoteConfig) {
                            uid = config.id
                        } else if (config is FolderConfig) {
                            uid = config.id
                        }

                        // The item is moved in both the cache and the dependency tree, and then
                        // the list is rebuilt so that it disappears from the private view.
                        ConfigCache.getInstance().movePrivateToPublic(uid)

                        DependHelper.instance.movePrivateToPublic(uid)

                        refreshList()

                        val message = getString(R.string.set_private_note_to_public)

                        ToastUtil.show(this@PrivateSpaceActivity, message)
                    }


                    3 -> {
                        // The loading dialog is shown with no text. CopyFileBlock runs on IO, and
                        // its result or error goes to PrivateSpaceLoadCallback through the success
                        // or error continuation.
                        showLoadingDialog("")
                        var uid = ""
                        if (config is NoteConfig) {
                            uid = config.id
                        } else if (config is FolderConfig) {
                            uid = config.id
                        }
                        val copyCallback = PrivateSpaceLoadCallback(uid, this@PrivateSpaceActivity)
                        launchIo(
                            { CopyFileBlock(uid)() },
                            { CopyFileSuccessContinuation(copyCallback)(it) },
                            { CopyFileErrorContinuation(copyCallback)(it) }
                        )

                    }

                    4 -> {
                        // Move In
                        var uid = ""
                        if (config is NoteConfig) {
                            uid = config.id
                        } else if (config is FolderConfig) {
                            uid = config.id
                        }


                        val targetNoteId = listOf(uid)

                        // The move dialog takes a one-element id list. The false flag is the same
                        // one passed in the bulk move branch of onClick.
                        val dialog = FileMoveDialog(this@PrivateSpaceActivity, targetNoteId, false)
                        dialog.show()
                        dialog.listener = PrivateSpaceMoveListener(this@PrivateSpaceActivity, dialog)
                    }

                    5 -> setSelectMode(true)

                    6 -> {
                        // deleteConfig already notifies the removed row; this extra call rebinds
                        // every remaining row.
                        deleteConfig(this@PrivateSpaceActivity, config)
                        noteFileAdapter.notifyItemRangeChanged(0, noteFileAdapter.items.size)
                    }
                }
            }

        }


    }


    /**
     * Builds the views and adapters that initListeners and refreshLayoutManager later rely on. The
     * stored list mode is read first, so the adapter and layout manager start in the saved style.
     */
    override fun initViews() {
        // 从偏好设置中加载文件列表模式
        fileListMode = PreferenceStore.getString(
            this@PrivateSpaceActivity,
            "file_list_mode",
            "icon"
        )!!

        // The lateinit panel bindings are set here, and every other method reads them, so nothing
        // may touch them before this line runs.
        leftBinding = binding.leftPanel
        rightBinding = binding.rightPanel


        val window = window

        // Draw edge to edge behind a transparent status bar
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT

        // Dark status bar icons
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // This assignment replaces the one above, so the flags left in effect are LIGHT_STATUS_BAR
        // and LAYOUT_FULLSCREEN only.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN


        // Keep the top views below the status bar
        ViewUtils.setMargins(
            leftBinding.tvUncategorized,
            top = AutoSizeUtils.dp2px(this@PrivateSpaceActivity, 20f) + ScreenMetrics.statusBarHeight
        )

        // The top bar icons and the bulk bar are pushed down by the status bar height, since the
        // window draws behind the status bar.
        ViewUtils.setMargins(rightBinding.imgNavSet, top = ScreenMetrics.statusBarHeight)

        ViewUtils.setMargins(rightBinding.imgNavSidebar, top = ScreenMetrics.statusBarHeight)

        ViewUtils.setMargins(rightBinding.llBulkOperationsTop, top = ScreenMetrics.statusBarHeight)

        ViewUtils.setPaddings(
            rightBinding.lLayout,
            top = ScreenMetrics.statusBarHeight + AutoSizeUtils.dp2px(this@PrivateSpaceActivity, 44f)
        )

        // The refresh layout is set never to offer load-more, because the whole list comes from
        // the cache at once.
        rightBinding.refreshLayout.setEnableLoadMore(false)

        rightBinding.labelView.text = getString(2131624420)

        rightBinding.imgNavSet.setImageResource(2131165658)

        (rightBinding.sixthMenuLayout.getChildAt(0) as TextView).text = getString(2131624368)

        leftBinding.tvUncategorized.text = getString(R.string.uncategorized_private)

        rightBinding.hintView.text = getString(R.string.uncategorized_private)


        // The sidebar adapter is created before initListeners assigns its click and delete
        // listeners.
        noteSortAdapter = NoteSortAdapter(leftBinding.recyclerList, false)
        leftBinding.recyclerList.adapter = noteSortAdapter
        leftBinding.recyclerList.layoutManager = LinearLayoutManager(this)

        noteFileAdapter = NoteFileAdapter(false)

        // The last sort mode is read from preferences, with 1 when none is saved.
        noteFileAdapter.sortMode =
            PreferenceStore.getInt(
                this@PrivateSpaceActivity,
                "sort_mode", 1
            )

        noteFileAdapter.setViewMode(fileListMode)

        // Installs the layout manager for the current mode and attaches noteFileAdapter to the
        // recycler.
        refreshLayoutManager()

        // Drag sorting is wired to the file adapter and attached now. setSelectMode detaches and
        // re-attaches it later.
        val callback = DragSortCallback(noteFileAdapter)
        itemTouchHelper = MyItemTouchHelper(callback)
        itemTouchHelper!!.attachToRecyclerView(rightBinding.noteRecyclerView)

        // The popup is created once and reused for every item. Each tap sets its config and labels
        // before it is shown.
        itemPopup = FileMoreActionsPopup(this)
    }


    /**
     * Re-fits the sliding layout and any open dialog or popup to the new screen size.
     */
    override fun onConfigurationChanged2(newConfig: Configuration?) {
        binding.slidingLayout.updateLayout()
        if (progressDialog != null && progressDialog!!.isShowing) {
            progressDialog!!.updateLayout()
        }

        if (sortPopup != null && sortPopup!!.isShowing) {
            val location = IntArray(2)
            rightBinding.sixthIcon.getLocationInWindow(location)
            // Keeps the sort popup 125 dp left of and 20 dp below the sort icon's new window
            // position, at its current size.
            sortPopup!!.update(
                location[0] - AutoSizeUtils.dp2px(this@PrivateSpaceActivity, 125f),
                location[1] + AutoSizeUtils.dp2px(this@PrivateSpaceActivity, 20f),
                sortPopup!!.width, sortPopup!!.height
            )
        }

        if (moreDialog != null) {
            // The new-folder dialog is sized to half the screen width and half the screen height.
            moreDialog!!.setWindowSize(ScreenMetrics.screenWidth / 2, ScreenMetrics.screenHeight / 2)
        }
    }


    /**
     * Makes the note list match fileListMode. An existing grid in icon mode only has its column
     * count changed; otherwise a new manager is installed and the adapter is reattached in the new
     * view mode.
     */
    fun refreshLayoutManager() {
        val layoutManager = rightBinding.noteRecyclerView.layoutManager
        // The early path sets 3 columns with the sidebar open and 5 with it closed, with no
        // screen-size check, and keeps the adapter as it is.
        if (layoutManager != null && "icon" == fileListMode && layoutManager is GridLayoutManager) {
            layoutManager.spanCount = (if (sidebarOpen) 3 else 5)
            return
        }
        // A new grid gets 3 columns on small screens or with the sidebar open, and 5 only on a
        // large screen with the sidebar closed. List mode uses a linear manager.
        val manager = if (("icon" == fileListMode)) {
            GridLayoutManager(
                this@PrivateSpaceActivity, (if (!NoteApplication.isLargeScreen()
                    || (sidebarOpen)
                ) 3 else 5)
            )
        } else LinearLayoutManager(this@PrivateSpaceActivity)
        rightBinding.noteRecyclerView.layoutManager = manager
        noteFileAdapter.setViewMode(fileListMode)
        rightBinding.noteRecyclerView.adapter = noteFileAdapter
    }


    /**
     * Stars or unstars one note or folder in the cache and the dependency tree, then rebuilds the
     * list. isStarred only matters for an item that is already starred: false unstars it, and true
     * leaves it starred.
     */
    fun toggleStar(config: Config, isStarred: Boolean) {
        val uid: String
        if (config is FolderConfig) {
            // Example: a starred folder with isStarred true is left alone, and one with isStarred
            // false is unstarred. An unstarred folder is starred either way.
            if (config.isStar) {
                if (!isStarred) {
                    uid = config.id
                    ConfigCache.getInstance().unstar("private", uid)
                    DependHelper.instance.removeStartFolder("private", uid)
                }
            } else {
                uid = config.id
                ConfigCache.getInstance().star("private", uid)
                DependHelper.instance.addStartFolder("private", uid)
            }
        } else if (config is NoteConfig) {
            if (config.isStar) {
                if (!isStarred) {
                    uid = config.id
                    ConfigCache.getInstance().unstar("private", uid)
                    DependHelper.instance.removeStartFolder("private", uid)
                }
            } else {
                uid = config.id
                ConfigCache.getInstance().star("private", uid)
                DependHelper.instance.addStartFolder("private", uid)
            }
        }
        // The list is rebuilt even when nothing changed, so the star view drops items that were
        // just unstarred.
        refreshList()
    }


    /** The permissions a tap on the add icon needs (PrivateSpaceTouchListener passes them to canHandle). */
    fun getTouchTarget(): Array<String> = permissions

    /** checkPermissions under the name PrivateSpaceTouchListener calls. */
    fun canHandle(permissions: Array<String>, requestIfNeeded: Boolean) =
        checkPermissions(permissions, requestIfNeeded)

    /** Run after the sidebar slides (PrivateSpaceRunnable type 0): re-fits the list's columns. */
    fun resetState() = refreshLayoutManager()

    /**
     * Returns true only if every permission in the array is granted, and true for an empty array.
     * When one is missing and requestIfNeeded is set, it requests the whole array under
     * requestPermission.
     */
    fun checkPermissions(
        permissions: Array<String>,
        requestIfNeeded: Boolean
    ): Boolean {
        var permissionsGranted = true

        for (permission in permissions) {
            val permissionCheck = ContextCompat.checkSelfPermission(
                this@PrivateSpaceActivity, permission
            )

            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                permissionsGranted = false
            }
        }

        if (!permissionsGranted && requestIfNeeded) {
            ActivityCompat.requestPermissions(
                this@PrivateSpaceActivity, permissions, requestPermission
            )
        }

        return permissionsGranted
    }


    /**
     * Resets the three fixed tabs to the default color and the right header to the plain hint with
     * name. It then applies the tab-specific layout for the id; unknown ids such as -1 keep the
     * plain state.
     */
    fun updateTabState(id: Int, name: String) {
        leftBinding.tvUncategorized.setTextColor(
            ViewUtils.getColor(this, 2131034199)
        )

        leftBinding.firstText.setTextColor(
            ViewUtils.getColor(this, 2131034199)
        )

        leftBinding.secondText.setTextColor(
            ViewUtils.getColor(this, 2131034199)
        )

        // The breadcrumb row is hidden here. Only the subfolder paths in the item click handler
        // and navigateBack show it again.
        rightBinding.fifthIcon.visibility = View.GONE
        rightBinding.tvCurrentPath.visibility = View.GONE
        rightBinding.pathView.visibility = View.GONE


        rightBinding.statusView.visibility = View.GONE
        rightBinding.summaryView.visibility = View.GONE

        rightBinding.hintView.visibility = View.VISIBLE
        rightBinding.hintView.text = name
        rightBinding.firstIcon.visibility = View.VISIBLE

        when (id) {
            // For this id, the add icon is hidden and its animation stopped, and the status and
            // summary views replace the hint.
            2131231821 -> {
                rightBinding.firstIcon.clearAnimation()
                rightBinding.firstIcon.visibility = View.GONE
                rightBinding.statusView.visibility = View.VISIBLE
                rightBinding.summaryView.visibility = View.VISIBLE
                rightBinding.hintView.visibility = View.GONE
                leftBinding.firstText.setTextColor(ViewUtils.getColor(this, 2131034201))
                // A selectedPosition of -1 clears any highlighted sidebar folder, so only the
                // fixed tab looks selected.
                noteSortAdapter.selectedPosition = (-1)
                noteSortAdapter.notifyDataSetChanged()
            }
            2131231832 -> {
                leftBinding.secondText.setTextColor(ViewUtils.getColor(this, 2131034201))
                noteSortAdapter.selectedPosition = (-1)
                noteSortAdapter.notifyDataSetChanged()
            }
            2131231840 -> {
                leftBinding.tvUncategorized.setTextColor(ViewUtils.getColor(this, 2131034201))
                noteSortAdapter.selectedPosition = (-1)
                noteSortAdapter.notifyDataSetChanged()
            }

        }
    }


    /**
     * Opens the newer editor for a new note whose parent is the current stack top. isStar is true
     * only when the user is at the starred root.
     */
    fun createNote() {

        val uid = pathStack.peek()

        val isStar = ("pri_star" == uid)

        val intent = Intent(this, NoteEditActivity2::class.java)
        intent.putExtra("parentUid", uid)
        intent.putExtra("isStar", isStar)
        intent.putExtra("is_public", false)
        startActivity(intent)
    }


    /**
     * Handles the file picker result by importing it, the refresh request by rebuilding the list,
     * and the return from app settings by checking permissions again.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_OPEN_FILE) {
            if (data != null && data.data != null) {

                val uri = data.data!!

                val path = FileCacheUtil.getPathFromUri(
                    this@PrivateSpaceActivity, uri
                )

                // A URI that cannot be turned into a file path only shows the open-failed toast.
                if (TextUtils.isEmpty(path)) {
                    showToast(getString(R.string.open_fail))
                } else {
                    val originalFilePath = path!!
                    // Files ending in ".norberen" or ".norberen..bin" use the note importer.
                    // Anything else goes through the generic file importer, which receives both
                    // the lowercased path and the original path.
                    if (!originalFilePath.endsWith(".norberen")
                        && !originalFilePath.endsWith(".norberen..bin")
                    ) {
                        showLoadingDialog(getString(R.string.syning))

                        // The lowercased copy goes to ImportFileCoroutine as a separate argument
                        // from the original path, which it also receives.
                        val srcFile = originalFilePath.lowercase(Locale.ROOT)

                        launchIo(
                            {
                                ImportFileCoroutine(
                                    srcFile, originalFilePath,
                                    this@PrivateSpaceActivity, uri
                                ).run()
                            },
                            { privateImportCoroutine(it, this@PrivateSpaceActivity) },
                            { PrivateSpaceImportFileError(this@PrivateSpaceActivity).onError(it) }
                        )
                    } else {
                        showLoadingDialog(getString(R.string.syning_note))
                        launchIo(
                            { ImportNoteTask(originalFilePath, this@PrivateSpaceActivity).run() },
                            { ImportNoteResult(it, this@PrivateSpaceActivity).run() },
                            { ImportNoteError(this@PrivateSpaceActivity).onError(it) }
                        )
                    }
                }

            } else {
                // No data or no URI in the picker result shows the failure toast and closes any
                // loading dialog still up.
                showToast(getString(R.string.syning_note_fail))
                dismissLoadingDialog()
            }
        } else if (requestCode == requestRefresh) {
            refreshList()
        } else if (requestCode == requestManageSettings) {
            // Coming back from app settings, the dialog shows again if any permission is still
            // missing, and no new request is made.
            if (!checkPermissions(this.permissions, false)
            ) showPermissionDialog()
        }
    }


    /**
     * Dispatches on the clicked view's id. Branches that return early after a failed permission
     * check skip the closeOpenedItem call at the end.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            // Three different views toggle between grid and list. The new mode is saved first, so
            // onRestart and initViews see it.
            2131231180, 2131231266, 2131231805 -> {

                fileListMode =
                    if ("icon" == fileListMode) "list" else "icon"

                PreferenceStore.putString(
                    this@PrivateSpaceActivity,
                    "file_list_mode", fileListMode
                )

                if ("icon" == fileListMode) {
                    Glide.with(this@PrivateSpaceActivity).load(2131165472).into(rightBinding.secondIcon)
                    rightBinding.tvListModel.text = getString(2131624178)
                } else {
                    Glide.with(this@PrivateSpaceActivity).load(2131165474).into(rightBinding.secondIcon)
                    rightBinding.tvListModel.text = getString(2131624218)
                }

                // Rebuilds the layout manager, because switching modes means swapping a grid for a
                // linear manager or back.
                refreshLayoutManager()
            }

            2131231183 -> finish()

            // Opens or closes the sidebar. On small screens extraView is shown while it is open,
            // and hidden again when it closes.
            2131231184 -> {
                if (sidebarOpen) {
                    binding.slidingLayout.close()
                    if (!NoteApplication.isLargeScreen()) {
                        rightBinding.extraView?.visibility = View.GONE
                    }
                } else {
                    val slidingLayout = binding.slidingLayout
                    slidingLayout.slide(true)
                    slidingLayout.opened = true
                    if (!NoteApplication.isLargeScreen()) {
                        rightBinding.extraView?.visibility = View.VISIBLE
                    }
                }
                // The flag is flipped after the slide call, so code that runs later sees the new
                // state.
                sidebarOpen = !sidebarOpen
                if (NoteApplication.isLargeScreen()) {
                    // On large screens the column count depends on the sidebar. The re-fit is
                    // posted so it runs after this click has finished.
                    binding.slidingLayout.post(PrivateSpaceRunnable(this, 0))
                }
            }

            // Both ids go up one level in the same way as the back key.
            2131231199, 2131231818 -> {
                navigateBack()
            }

            2131231212 -> {
                if (!checkPermissions(permissions, true)) return
                // The first tap builds the dialog and its PrivateFolderCreateListener, and later
                // taps reuse both.
                if (moreDialog == null) {
                    moreDialog = CreateSortDialog(this@PrivateSpaceActivity)
                    moreDialog!!.listener = PrivateFolderCreateListener(this@PrivateSpaceActivity)
                }
                moreDialog!!.show()
            }

            2131231213, 2131231630, 2131231830 -> {
                if (sortPopup == null) sortPopup = FileSortPopup(this@PrivateSpaceActivity)


                val location = IntArray(2)
                rightBinding.sixthIcon.getLocationInWindow(location)

                // The popup's x is the screen width minus its measured content width, plus 10 dp
                // on small screens. For example, 1080 − 600 + 30 = 510. Its y lines up with the
                // sort icon's top.
                sortPopup!!.showAtLocation(
                    rightBinding.root, Gravity.NO_GRAVITY,
                    ScreenMetrics.screenWidth - sortPopup!!.contentView.measuredWidth
                        + AutoSizeUtils.dp2px(
                        this@PrivateSpaceActivity, if ((NoteApplication.isLargeScreen())) 0f else 10f
                    ), location[1]
                )

                // The listener is set again on every open. The chosen mode arrives as an Int in
                // data and is passed to the adapter's sortItems.
                sortPopup!!.listener = object : ItemClickListener {
                    override fun onItemClick(view: View, position: Int, data: Any?) {
                        val mode = data as Int
                        noteFileAdapter.sortItems(mode)
                    }
                }

            }

            // Bulk deletion to the recycle bin runs only when the confirmation dialog reports
            // position 1.
            2131231271 -> {
                val title = getString(R.string.batch_deletion)
                val content = getString(R.string.batch_deletion_content)
                val dialog = DeleteTipsDialog(this@PrivateSpaceActivity, title, content)
                dialog.listener = object : ItemClickListener {
                    override fun onItemClick(view: View, position: Int, data: Any?) {
                        // Each selected item goes through deleteConfig. The selection is then
                        // cleared, and select mode ends once all rows are updated.
                        if (position == 1) {
                            for (config in noteFileAdapter.selectedItems) {
                                deleteConfig(this@PrivateSpaceActivity, config)
                            }
                            noteFileAdapter.selectedItems.clear()
                            noteFileAdapter.notifyItemRangeChanged(0, noteFileAdapter.items.size)
                            setSelectMode(false)
                        }
                    }
                }
                dialog.show()
            }

            // Bulk move. The ids are copied into noteIds before the selection is cleared, so the
            // dialog still has them after select mode ends below.
            2131231272 -> {
                val noteIds = ArrayList<String>()
                for (config in noteFileAdapter.selectedItems) {
                    var uid = ""
                    if (config is FolderConfig) {
                        uid = config.id
                    } else if (config is NoteConfig) {
                        uid = config.id
                    }
                    noteIds.add(uid)
                }

                // The listener is set after show(). PrivateSpaceMoveListener gets both the
                // activity and the dialog.
                val dialog = FileMoveDialog(this@PrivateSpaceActivity, noteIds, false)
                dialog.show()
                dialog.listener = PrivateSpaceMoveListener(this@PrivateSpaceActivity, dialog)

                noteFileAdapter.selectedItems.clear()
                noteFileAdapter.notifyDataSetChanged()
                setSelectMode(false)
            }

            // Moves every selected note or folder from private to public, in the same two steps as
            // the single-item action, and then rebuilds the list once.
            2131231273 -> {

                for (config in noteFileAdapter.selectedItems) {
                    var uid = ""
                    if (config is NoteConfig) {
                        uid = config.id
                    } else if (config is FolderConfig) {
                        uid = config.id
                    }

                    ConfigCache.getInstance().movePrivateToPublic(uid)

                    DependHelper.instance.movePrivateToPublic(uid)
                }
                noteFileAdapter.selectedItems.clear()
                setSelectMode(false)
                refreshList()
                ToastUtil.show(this@PrivateSpaceActivity, getString(R.string.set_private_note_to_public))
            }

            // Restores each selected recycled item to the uncategorized root through
            // moveToUncategorized, which removes each row.
            2131231274 -> {
                for (config in noteFileAdapter.selectedItems) {
                    moveToUncategorized(config)
                }
                noteFileAdapter.notifyItemRangeChanged(0, noteFileAdapter.items.size)
                noteFileAdapter.selectedItems.clear()
                setSelectMode(false)
            }

            // Permanent deletion from the recycle bin. setSelectMode(false) runs right after the
            // dialog opens, but it does not clear selectedItems, so the listener can still loop
            // over the selection when it fires.
            2131231275 -> {
                val dialog = ConfirmDeletionDialog(this@PrivateSpaceActivity)
                dialog.show()
                dialog.listener = object : ItemClickListener {
                    override fun onItemClick(view: View, position: Int, data: Any?) {
                        for (config in noteFileAdapter.selectedItems) {
                            var uid = ""
                            if (config is NoteConfig) {
                                uid = config.id
                            } else if (config is FolderConfig) {
                                uid = config.id
                            }


                            // deleteFromRecycle returns the removed depend. Only when one comes
                            // back are the cached config and the cache folders under it dealt
                            // with.
                            val depend = DependHelper.instance.deleteFromRecycle(
                                "private", uid
                            )

                            if (depend != null) {
                                ConfigCache.getInstance().restoreRecycled("private", depend, false)

                                // Deletes the item's cache directory and then walks its
                                // sub-folders, as handled by removeFolderRecursively.
                                removeFolderRecursively(uid, depend)
                            }


                            val index = noteFileAdapter.items.indexOf(config)
                            noteFileAdapter.items.remove(config)
                            if (index != -1) {
                                noteFileAdapter.notifyItemRemoved(index)
                            } else {
                                noteFileAdapter.notifyDataSetChanged()
                            }
                        }
                        noteFileAdapter.notifyItemRangeChanged(0, noteFileAdapter.items.size)
                        noteFileAdapter.selectedItems.clear()
                    }
                }
                setSelectMode(false)
            }

            // Bulk star. If every selected item is already starred, each is unstarred. Otherwise,
            // each is starred, and those already starred stay starred.
            2131231276 -> {
                var isStar = true


                for (config in noteFileAdapter.selectedItems) {
                    if (config is FolderConfig) {
                        if (!config.isStar) isStar = false
                    } else if (config is NoteConfig) {
                        if (!config.isStar) isStar = false
                    }
                }

                // For example, with one starred and one unstarred item selected, isStar is false,
                // so toggleStar gets true: the starred one stays and the other is starred.
                for (config in noteFileAdapter.selectedItems) {
                    toggleStar(config, !isStar)

                    val position = noteFileAdapter.items.indexOf(config)
                    if (position != -1) {
                        noteFileAdapter.notifyItemChanged(position)
                    } else {
                        noteFileAdapter.notifyDataSetChanged()
                    }
                }
                noteFileAdapter.selectedItems.clear()
                setSelectMode(false)
            }

            // Opens the private search screen with a shared-element transition from the search
            // bar, named "search".
            2131231300 -> {
                val searchIntent = Intent(this@PrivateSpaceActivity, SearchFileActivity::class.java)
                searchIntent.putExtra("isPublic", false)

                val transitionName = "search"
                val options = ActivityOptionsCompat
                    .makeSceneTransitionAnimation(
                        this@PrivateSpaceActivity, rightBinding.tenthMenuLayout, transitionName
                    )

                startActivity(searchIntent, options.toBundle())
            }

            // Leaves select mode without acting on the selection.
            2131231765 -> {
                noteFileAdapter.selectedItems.clear()
                noteFileAdapter.notifyDataSetChanged()
                setSelectMode(false)
            }

            2131231769 -> {
                // The toggle state lives only in tvBulkOperationsSelecetAll's text. If the label text changes, this
                // comparison must follow it.
                if (getString(2131624530) != rightBinding.tvBulkOperationsSelecetAll.text) {
                    noteFileAdapter.selectedItems.clear()
                    noteFileAdapter.selectedItems.addAll(noteFileAdapter.items)
                    noteFileAdapter.notifyDataSetChanged()
                    rightBinding.tvBulkOperationsSelecetAll.text = getString(2131624530)
                } else {
                    noteFileAdapter.selectedItems.clear()
                    noteFileAdapter.notifyDataSetChanged()
                    rightBinding.tvBulkOperationsSelecetAll.text = getString(2131623974)
                }
                rightBinding.tvBulkOperationsSelecetNum.text =
                    String.format(
                        getString(R.string.select_count),
                        noteFileAdapter.selectedItems.size
                    )
            }

            // The recycle root is entered only with storage permissions. The tab state is set
            // before the stack is reset and the list rebuilt.
            2131231821 -> {
                if (!checkPermissions(permissions, true)) return
                val name = getString(R.string.recycle)
                updateTabState(2131231821, name)
                pathStack.clear()
                pathStack.push("pri_recycle")
                refreshList()
            }

            2131231832 -> {
                if (!checkPermissions(permissions, true)) return
                val name = getString(R.string.star)
                updateTabState(2131231832, name)
                pathStack.clear()
                pathStack.push("pri_star")
                refreshList()
            }

            // Unlike the recycle and star tabs, the uncategorized tab does not check permissions
            // before switching.
            2131231840 -> {
                val name = getString(R.string.uncategorized_private)
                updateTabState(2131231840, name)
                pathStack.clear()
                pathStack.push("pri_uncategorized")
                refreshList()
            }

            // Closes the sidebar directly, with no toggle, and hides extraView.
            2131231862 -> {
                binding.slidingLayout.close()
                sidebarOpen = false
                rightBinding.extraView?.visibility = View.GONE
            }
        }

        // Closes any swiped-open sidebar row after each handled click.
        leftBinding.recyclerList.closeOpenedItem()
    }


    /**
     * The receiver is unregistered, and a save of the dependency data is queued before the
     * activity goes away.
     */
    override fun onDestroy() {

        unregisterReceiver(saveThumbnailBroadcase)

        enqueueSaveDepend()

        super.onDestroy()
    }


    /**
     * Back first leaves select mode, then goes up a folder level, and only at a root does the
     * default back behaviour apply.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (selectMode) {
                noteFileAdapter.selectedItems.clear()
                setSelectMode(false)
                return true
            }

            // A stack deeper than one entry means the user is inside a subfolder, so back pops one
            // level.
            if (pathStack.size != 1) {
                navigateBack()
                return true
            }
        }

        return super.onKeyDown(keyCode, event)
    }


    /**
     * The permissions from the result are checked again without requesting. If any is still
     * denied, the dialog pointing to app settings is shown.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (!checkPermissions(permissions, false)) {
            showPermissionDialog()
        }
    }


    /**
     * A list mode saved in preferences while the activity was stopped is applied here. The layout
     * is rebuilt only when the mode differs, and the list is always refreshed.
     */
    override fun onRestart() {
        super.onRestart()
        val viewStyle = PreferenceStore.getString(
            this@PrivateSpaceActivity,
            "file_list_mode", "icon"
        )!!

        if (fileListMode != viewStyle) {
            fileListMode = viewStyle
            refreshLayoutManager()
        }

        refreshList()
    }

    /**
     * Each state save also queues a save of the dependency data, so the data is written even if
     * onDestroy never runs.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        enqueueSaveDepend()
    }






    /**
     * Rebuilds configList for the current stack top and shows it. The three root markers each have
     * their own source, and any other value is treated as a folder id.
     */
    fun refreshList() {
        val uid = pathStack.peek()
        when (uid) {
            "pri_uncategorized" -> {
                // For the uncategorized root, the list holds the children of the uncategorized
                // depend.
                showDepend(DependHelper.instance.getPriUncategorizedDepend())
            }
            "pri_star" -> {


                // The starred list is built from the private star entries. Ids with no cached
                // config are skipped, so stale entries never reach the adapter.
                configList.clear()
                val privateStars = DependHelper.instance.getPrivateStart()

                if (privateStars != null) {
                    for (folder in privateStars) {
                        val config = ConfigCache.getInstance().getPrivateConfig(folder.uid)
                        if (config != null) {
                            configList.add(config)
                        }
                    }
                }

                noteFileAdapter.setData(configList, true)

            }
            "pri_recycle" -> {

                configList.clear()

                // Recycled items are looked up in the cache's privateRecycled map by id.
                // mapNotNull drops entries the map lacks.
                val privateRecycles = DependHelper.instance.getPrivateRecycle()!!

                configList.addAll(
                    privateRecycles.mapNotNull { recycleDepend ->
                        ConfigCache.getInstance().privateRecycled[recycleDepend.uid]
                    }
                )

                noteFileAdapter.setData(configList, isRecycle = true)
            }

            else -> {
                showDepend(DependHelper.instance.findPrivateDepend(uid))


            }
        }



        // Shows the empty-state view when the rebuilt list has no items and hides it otherwise.
        if (configList.isEmpty()) rightBinding.notNoteBinding.root.visibility = View.VISIBLE
        else rightBinding.notNoteBinding.root.visibility = View.GONE
    }


    /**
     * Fills configList with the cached children of depend, or leaves it empty when depend is null,
     * and gives it to the adapter.
     */
    fun showDepend(depend: Depend?) {
        configList.clear()
        if (depend != null) {
            val configs = ConfigCache.getInstance().getPrivateChildren(depend)
            configList.addAll(configs)
        }
        noteFileAdapter.setData(configList)
    }

    /**
     * Rebuilds the sidebar folder list from the private folder depends, keeping only ids that the
     * cache can resolve to a FolderConfig.
     */
    fun loadFolderSort() {
        val priFolders = DependHelper.instance.getPrivateFolders()

        val list = ArrayList<FolderConfig>()

        for (folder in priFolders!!) {
            val config = ConfigCache.getInstance().getPrivateConfig(
                folder.uid
            ) as FolderConfig?

            if (config != null) {
                list.add(config)
            }
        }

        noteSortAdapter.folders.clear()
        noteSortAdapter.folders.addAll(list)
        noteSortAdapter.notifyDataSetChanged()
    }


    /**
     * Switches between normal browsing and bulk selection. The left divider, the top bar, the bulk
     * bar for the current root, the add icon and the drag helper all follow the mode.
     */
    fun setSelectMode(selectMode: Boolean) {
        this.selectMode = selectMode
        if (selectMode) {
            leftBinding.divider.visibility = View.VISIBLE

            rightBinding.imgNavSidebar.visibility = View.GONE
            rightBinding.imgNavSet.visibility = View.GONE
            rightBinding.tenthMenuLayout.visibility = View.GONE
            rightBinding.firstIcon.visibility = View.GONE
            rightBinding.llBulkOperationsTop.visibility = View.VISIBLE

            // The recycle root shows its own bulk bar (ninthMenuLayout), and the other roots show
            // firstMenuLayout.
            if (pathStack.peek() == "pri_recycle") {
                rightBinding.ninthMenuLayout.visibility = View.VISIBLE
                rightBinding.firstMenuLayout.visibility = View.GONE
            } else {
                rightBinding.ninthMenuLayout.visibility = View.GONE
                rightBinding.firstMenuLayout.visibility = View.VISIBLE
            }

            // Drag sorting is detached, so long presses and drags during selection do not reorder
            // items.
            itemTouchHelper?.attachToRecyclerView(null)
        } else {
            leftBinding.divider.visibility = View.GONE

            rightBinding.imgNavSidebar.visibility = View.VISIBLE
            rightBinding.imgNavSet.visibility = View.VISIBLE
            rightBinding.tenthMenuLayout.visibility = View.VISIBLE
            rightBinding.llBulkOperationsTop.visibility = View.GONE
            rightBinding.ninthMenuLayout.visibility = View.GONE
            rightBinding.firstMenuLayout.visibility = View.GONE

            // The add icon comes back only outside the recycle root, since items cannot be created
            // there.
            rightBinding.firstIcon.visibility =
                (if (pathStack.peek() != "pri_recycle") View.VISIBLE
                else View.GONE)

            if (itemTouchHelper != null) {
                itemTouchHelper!!.attachToRecyclerView(rightBinding.noteRecyclerView)
            }
        }

        // The adapter is told the mode and redrawn, and the count label is refreshed from the
        // current selection. After a clear, it shows 0.
        noteFileAdapter.selectMode = this.selectMode
        noteFileAdapter.notifyDataSetChanged()

        rightBinding.tvBulkOperationsSelecetNum.text =
            String.format(
                getString(R.string.select_count),
                noteFileAdapter.selectedItems.size
            )
    }


    /**
     * Goes up one level. At a root it only refreshes. It then restores either the tab header, for
     * a root, or the breadcrumb "parent/current" for a folder still inside another.
     */
    fun navigateBack() {
        if (pathStack.isEmpty()) return

        val currentUid: String?

        if (pathStack.size == 1) {
            // With only the root left, nothing is popped. The list is refreshed in place, and the
            // root itself becomes the current location.
            refreshList()
            currentUid = pathStack.peek()
        } else {
            pathStack.pop()
            refreshList()
            currentUid = pathStack.peek()
        }

        // Back at a single entry, the tab header is restored. A sidebar folder root gets id -1, so
        // no fixed tab is highlighted.
        if (pathStack.size == 1) {
            when (currentUid) {
                "pri_uncategorized" -> {
                    updateTabState(2131231840, getString(R.string.uncategorized_private))
                }

                "pri_star" -> {
                    updateTabState(2131231832, getString(R.string.star))
                }

                else -> {
                    val folderConfig = ConfigCache.getInstance().getPrivateConfig(currentUid) as FolderConfig?
                    if (folderConfig != null) {
                        updateTabState(-1, folderConfig.name)
                    }
                }
            }
        } else {

            // The stack is popped and pushed back to read the parent of the current folder. For
            // example, [pri_uncategorized, A, B] becomes [pri_uncategorized, A] after the first
            // pop, and then shows "parent label/" followed by A's name.
            pathStack.pop()
            val preUid = pathStack.peek()
            pathStack.push(currentUid)
            val first = when (preUid) {
                "pri_uncategorized" -> getString(R.string.uncategorized_private)
                "pri_star" -> getString(R.string.star)
                else -> {
                    val folderConfig = ConfigCache.getInstance().getPrivateConfig(preUid) as FolderConfig?
                    folderConfig?.name ?: ""
                }
            }

            val folderConfig = ConfigCache.getInstance().getPrivateConfig(currentUid) as FolderConfig?

            rightBinding.hintView.visibility = View.GONE
            rightBinding.statusView.visibility = View.GONE

            rightBinding.fifthIcon.visibility = View.VISIBLE
            rightBinding.pathView.visibility = View.VISIBLE
            rightBinding.tvCurrentPath.visibility = View.VISIBLE

            rightBinding.pathView.text = "$first/"

            val name = folderConfig?.name ?: ""

            rightBinding.tvCurrentPath.text = name
        }
    }



    /**
     * Restores one recycled note or folder into the uncategorized root. If deleteFromRecycle
     * returns null, nothing else happens.
     */
    fun moveToUncategorized(config: Config) {
        var uid: String = ""
        var name: String = ""

        val isNote = config is NoteConfig

        when (config) {
            is NoteConfig -> {
                uid = config.id
            }
            is FolderConfig -> {
                uid = config.id
            }
        }

        val restoreDepend = DependHelper.instance.deleteFromRecycle("private", uid)

        if (restoreDepend != null) {
            // The row is removed from the adapter at once, because the recycle view is showing
            // while this runs.
            val position = noteFileAdapter.items.indexOf(config)
            noteFileAdapter.items.remove(config)
            if (position != -1) {
                noteFileAdapter.notifyItemRemoved(position)
            } else {
                noteFileAdapter.notifyDataSetChanged()
            }

            val addDepend = DependHelper.instance.getPriUncategorizedDepend()!!
            ConfigCache.getInstance().getPrivateChildren(addDepend)

            val isFolder = config is FolderConfig
            if (isFolder) {
                name = (config as FolderConfig).name
            } else if (isNote) {
                name = (config as NoteConfig).name
            }

            // 重置时间戳
            if (isFolder) {
                (config as FolderConfig).update_time = System.currentTimeMillis()
            } else if (isNote) {
                (config as NoteConfig).update_time = System.currentTimeMillis()
            }


            // The restored depend is attached under the uncategorized root, its config leaves the
            // recycled set, and the config is saved with its new update time.
            DependHelper.instance.addPrivateDepend(
                "pri_uncategorized", restoreDepend
            )
            ConfigCache.getInstance().restoreRecycled("private", restoreDepend, true)
            ConfigCache.getInstance().saveConfig(uid, config)
        }
    }

    /**
     * Deletes the cache directory for uid and then visits each sub-folder in depend.folders. If a
     * deletion returns false, that branch's children are not visited.
     */
    fun removeFolderRecursively(uid: String, depend: Depend) {
        if (FileCacheUtil.deleteCacheDir(uid)) {
            for (child in depend.folders) {
                removeFolderRecursively(child.uid, child)
            }
        }
    }


    /**
     * The dialog cannot be cancelled. Its positive button opens this app's details screen in
     * system settings under requestManageSettings, so onActivityResult checks again on return.
     */
    fun showPermissionDialog() {
        AlertDialog.Builder(this@PrivateSpaceActivity)
            .setCancelable(false)
            .setTitle(getString(2131624512))
            .setMessage(getString(2131624311))
            .setNegativeButton(2131623998) { dialog, _ -> dialog.dismiss() }
            .setPositiveButton(2131624527) { _, _ ->
                val settingsIntent =
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))

                startActivityForResult(settingsIntent, requestManageSettings)
            }
            .create()
            .show()
    }


    /**
     * Queues a one-time SaveDependWorker through WorkManager, so the save runs outside this
     * activity's lifecycle.
     */
    fun enqueueSaveDepend() {
        val workRequest: OneTimeWorkRequest =
            OneTimeWorkRequest.Builder(SaveDependWorker::class.java).build()
        WorkManager.getInstance(this@PrivateSpaceActivity).enqueue(workRequest)
    }


}
