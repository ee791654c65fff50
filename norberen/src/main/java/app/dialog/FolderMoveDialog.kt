/*
 * Lets the user pick a destination folder, public or private according to isPublic, reusing the
 * file-move layout and adapter with a retitled header and button. onCreate sizes and centres the
 * window, builds the same row maps as the file-move dialog over an adapter given no uids, and
 * enables the confirm button once any row is clicked. The new-folder icon opens a CreateSortDialog
 * when no row is selected and a CreateFolderDialog otherwise; confirm goes to DialogClickListener3
 * with this dialog and mode 1.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.depend.ConfigCache
import app.depend.DependHelper
import app.callback.ItemClickListener
import app.utils.ScreenMetrics
import com.milevio.norberen.NoteApplication
import com.milevio.norberen.R
import com.milevio.norberen.adapter.FileMoveAdapter
import com.milevio.norberen.databinding.DialogFileMoveBinding
import me.jessyan.autosize.utils.AutoSizeUtils

class FolderMoveDialog(
    context: Context,
    val isPublic: Boolean,
) : Dialog(context) {

    companion object {
        /**
         * Used as the uncategorized row's parent_hierarchy, giving "0".
         */
        const val DEFAULT_VALUE : Int = 0
    }

    lateinit var binding: DialogFileMoveBinding
    var folderSelectedListener: OnFolderSelectedListener? = null

    // 弹窗
    var folderManager: CreateSortDialog? = null
    /**
     * Both start null; the new-folder click creates whichever one it needs.
     */
    var createFolderDialog: CreateFolderDialog? = null

    // 文件媒介
    val items = mutableListOf<Map<String, Any>>()
    /**
     * Private, so outside code reaches it only through adapter; assigned in onCreate.
     */
    private lateinit var fileMoveAdapter: FileMoveAdapter
    val adapter: FileMoveAdapter
        get() = fileMoveAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 视图绑定
        binding = DialogFileMoveBinding.inflate(layoutInflater)
        setContentView(binding.rootLayout)

        // 窗口容器
        val dialogWindow = window!!
        dialogWindow.let {
            it.setGravity(Gravity.CENTER)
            val params = it.attributes
            // 大屏，小屏适配
            if (NoteApplication.isLargeScreen()) {
                // 沉浸式弹窗
                it.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                // 绘制系统栏背景
                it.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                // 设置状态栏透明色
                it.statusBarColor = Color.TRANSPARENT

                // Large screens get a fixed 588 × 770 dp window drawn under the transparent status
                // bar.
                params.width = AutoSizeUtils.dp2px(context, 588f)
                params.height = AutoSizeUtils.dp2px(context, 770f)
            } else {
                params.width = ScreenMetrics.screenWidth
                // Other screens use screenWidth and screenHeight as they stand.
                params.height = ScreenMetrics.screenHeight
            }
            // Writing attributes back applies the new size to the window.
            it.attributes = params
            it.setBackgroundDrawable(BitmapDrawable())
        }

        // 底部提示
        binding.btnMoveTo.text = context.getString(R.string.txt_file_move_bottom)
        // The layout is shared with FileMoveDialog, so the header and button texts are replaced
        // here.
        binding.tvTitle.text = context.getString(R.string.txt_move_target_folder)

        // 文件夹集合
        val folderUids: MutableList<String> = mutableListOf()
        // The uid list is empty, so this adapter gets no files, only the folder rows added below.
        fileMoveAdapter = FileMoveAdapter(folderUids, isPublic)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = fileMoveAdapter

        // 列表项点击实现
        fileMoveAdapter.listener = FolderItemClickListener(this)

        // Rows are built as in FileMoveDialog: uncategorized first with "0", then each folder that
        // has a config, numbered by source index plus one.
        if (isPublic) {
            // 公共文件
            val uncategorized = ConfigCache.getInstance().createFolderConfig(
                "custom_classification",
                "pub_uncategorized",
                context.getString(R.string.uncategorized),
                false,
                999,
            )
            val uncategorized_map = mutableMapOf<String, Any>()
            uncategorized_map["hierarchy"] = 0
            uncategorized_map["config"] = uncategorized
            uncategorized_map["is_select"] = false
            uncategorized_map["parent_hierarchy"] = DEFAULT_VALUE.toString()
            items.add(uncategorized_map)

            // Throws a NullPointerException if the folder list is null.
            val publicFolder = DependHelper.getInstance().getPublicFolders()!!
            for (f in publicFolder.indices) {
                val folder_config = DependHelper.getInstance().getPublicFolders()!!.get(f)
                    .let { ConfigCache.getInstance().getPublicConfig(it.uid) }
                if (folder_config != null) {
                    val map = mutableMapOf<String, Any>()
                    map["hierarchy"] = 0
                    map["config"] = folder_config
                    map["is_select"] = false
                    // Example: the first folder (index 0) gets "1"; a folder without a config is
                    // skipped but still uses up its number.
                    map["parent_hierarchy"] = (f + 1).toString()
                    items.add(map)
                }
            }
        } else {
            // 加密文件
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
            uncategorized_map["parent_hierarchy"] = DEFAULT_VALUE.toString()
            items.add(uncategorized_map)

            // Private folders take their entry from getPrivateConfig, with the same numbering
            // and skipping.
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
        // Rows are appended to whatever the adapter already holds, then all rows redraw.
        fileMoveAdapter.items.addAll(items)
        fileMoveAdapter.notifyDataSetChanged()

        // 关闭按钮
        binding.backIcon.setOnClickListener { dismiss() }
        // 新建文件夹: a top-level folder (name and colour) when no row is selected, else a
        // subfolder of the selected row.
        binding.newFolderIcon.setOnClickListener {
            // Reads the adapter's selection at click time, so the choice follows whichever row is
            // selected then.
            if (fileMoveAdapter.selectedPosition == -1) {
                // Created once and reused. FolderMoveCallback depends on it existing.
                if (folderManager == null) {
                    folderManager = CreateSortDialog(context)
                    // The listener is attached only when the dialog is first created.
                    folderManager!!.listener = FileMoveListener(this)
                }
                folderManager?.show()
            } else {
                if (createFolderDialog == null) {
                    createFolderDialog = CreateFolderDialog(context)
                }
                createFolderDialog?.show()
                // Reassigned on every click after show, so a fresh MoveTargetListener for this
                // dialog replaces any earlier one.
                createFolderDialog!!.folderCreatedListener = MoveTargetListener(this)
            }
        }
        // 确认
        binding.btnMoveTo.setOnClickListener(DialogClickListener3(this, 1))
    }

    // 文件夹Item点击
    class FolderItemClickListener(
        private val dialog: FolderMoveDialog
    ) : ItemClickListener {
        /**
         * Enables the confirm button on any row click, whatever the position or data; this
         * listener never disables it again.
         */
        override fun onItemClick(view: View, position: Int, data: Any?) {
            dialog.binding.btnMoveTo.setClickable(true)
            dialog.binding.btnMoveTo.setSelected(true)
        }
    }

    /**
     * Type of folderSelectedListener; the callback receives a folder name.
     */
    interface OnFolderSelectedListener {
        fun onFolderSelected(folderName: String)
    }
}
