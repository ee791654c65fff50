/*
 * Lets the user pick the folder that the files named by moveUids are moved into, drawing on either
 * the public or the private folder set. onCreate sizes the window, builds a FileMoveAdapter over
 * moveUids, and fills it with one row map per folder: a synthetic uncategorized row first, then
 * each folder whose config can be found. Clicks on the new-folder icon and the move button go to
 * listener classes that receive this dialog, which is how they reach adapter, folderManager,
 * createFolderDialog and moveListener.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.depend.ConfigCache
import app.depend.DependHelper
import app.callback.ActionListener
import app.callback.ItemClickListener
import app.utils.ScreenMetrics
import com.milevio.norberen.NoteApplication
import com.milevio.norberen.R
import com.milevio.norberen.adapter.FileMoveAdapter
import com.milevio.norberen.databinding.DialogFileMoveBinding
import me.jessyan.autosize.utils.AutoSizeUtils

class FileMoveDialog(
    context: Context,
    val moveUids: List<String>,
    val isPublic: Boolean,
) : Dialog(context) {

    lateinit var binding: DialogFileMoveBinding
    var moveListener: ActionListener? = null

    /** PrivateSpaceActivity's name for moveListener. */
    var listener: ActionListener?
        get() = moveListener
        set(value) {
            // Writes through to moveListener, so both names read and write the same field.
            moveListener = value
        }

    // 弹窗
    @JvmField
    var folderManager: CreateSortDialog? = null
    @JvmField
    var createFolderDialog: CreateFolderDialog? = null

    // 文件媒介
    val items = mutableListOf<Map<String, Any>>()
    /**
     * Assigned in onCreate; reading adapter before the dialog's first show throws.
     */
    lateinit var fileMoveAdapter: FileMoveAdapter
    val adapter: FileMoveAdapter
        get() = fileMoveAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 视图绑定
        binding = DialogFileMoveBinding.inflate(layoutInflater)
        setContentView(binding.rootLayout)

        // 窗口容器
        val dialogWindow = window!!
        val params: WindowManager.LayoutParams = dialogWindow.attributes
        // Large screens get a fixed 588 x 770 dp window; other screens use screenWidth and
        // screenHeight as they stand.
        if (NoteApplication.isLargeScreen()) {
            params.width = AutoSizeUtils.dp2px(context, 588f)
            params.height = AutoSizeUtils.dp2px(context, 770f)
        } else {
            params.width = ScreenMetrics.screenWidth
            params.height = ScreenMetrics.screenHeight
        }
        // Reassigning attributes applies the new size to the window.
        dialogWindow.attributes = params
        dialogWindow.setBackgroundDrawable(BitmapDrawable())

        // 文件集合
        fileMoveAdapter = FileMoveAdapter(moveUids, isPublic)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = fileMoveAdapter

        // 列表项点击监听
        // The move button is dimmed and inert while no folder row is selected.
        fileMoveAdapter.listener = MoveButtonStateListener(this)
        // Calling the listener once with position -1 and null data applies the initial
        // no-selection button state; the !! holds because the listener was set on the line above.
        fileMoveAdapter.listener!!.onItemClick(binding.btnMoveTo, -1, null)

        // 文件夹集合
        if (isPublic) {
            // Synthetic row for files without a folder, built from a fixed id and a localised name
            // rather than looked up.
            val uncategorized = ConfigCache.getInstance().createFolderConfig(
                "custom_classification",
                "pub_uncategorized",
                context.getString(R.string.uncategorized),
                false,
                999,
            )
            // Row maps share four keys: hierarchy (0 for every row built here), config, is_select
            // (starts false) and parent_hierarchy, which is a string.
            val uncategorized_map = mutableMapOf<String, Any>()
            uncategorized_map["hierarchy"] = 0
            uncategorized_map["config"] = uncategorized
            uncategorized_map["is_select"] = false
            uncategorized_map["parent_hierarchy"] = "0"
            items.add(uncategorized_map)

            // A null folder list fails here with a NullPointerException rather than giving an
            // empty dialog.
            val publicFolder = DependHelper.getInstance().getPublicFolders()!!
            for (f in publicFolder.indices) {
                // Each folder's config is looked up by uid; a folder with no config gets no row.
                val folder_config = DependHelper.getInstance().getPublicFolders()!!.get(f)
                    .let { ConfigCache.getInstance().getPublicConfig(it.uid) }
                if (folder_config != null) {
                    val map = mutableMapOf<String, Any>()
                    map["hierarchy"] = 0
                    map["config"] = folder_config
                    map["is_select"] = false
                    // Numbering follows the source index, not the row count: with three folders
                    // where the second has no config, the rows get "0", "1" and "3".
                    map["parent_hierarchy"] = (f + 1).toString()
                    items.add(map)
                }
            }
        } else {
            // Same synthetic row as in the public branch, with its own id and name string.
            val uncategorized = ConfigCache.getInstance().createFolderConfig(
                "custom_classification",
                "pri_uncategorized",
                context.getString(R.string.uncategorized_private),
                false,
                999,
            )
            val uncategorized_map = mutableMapOf<String, Any>()
            uncategorized_map["hierarchy"] = 0
            uncategorized_map["config"] = uncategorized
            uncategorized_map["is_select"] = false
            uncategorized_map["parent_hierarchy"] = "0"
            items.add(uncategorized_map)

            // Private folders take their entry from getPrivateConfig, with the same numbering
            // and skipping as above.
            val privateFolder = DependHelper.getInstance().getPrivateFolders()!!
            for (f in privateFolder.indices) {
                val folder_config = DependHelper.getInstance().getPrivateFolders()!!.get(f)
                    .let { ConfigCache.getInstance().getPrivateConfig(it.uid) }
                if (folder_config != null) {
                    val map = mutableMapOf<String, Any>()
                    map["hierarchy"] = 0
                    map["config"] = folder_config
                    map["is_select"] = false
                    map["parent_hierarchy"] = (f + 1).toString()
                    items.add(map)
                }
            }
        }
        // items stays on the dialog while its entries are appended to the adapter's own list;
        // notifyDataSetChanged then redraws all rows.
        fileMoveAdapter.items.addAll(items)
        fileMoveAdapter.notifyDataSetChanged()

        // 关闭按钮
        binding.backIcon.setOnClickListener { dismiss() }
        // 新建文件夹: a top-level folder (name and colour) when no row is selected, else a
        // subfolder of the selected row.
        binding.newFolderIcon.setOnClickListener(FileMoveClickListener(this, 0))
        // 移动
        binding.btnMoveTo.setOnClickListener(DialogClickListener2(this, 0))
    }
}
