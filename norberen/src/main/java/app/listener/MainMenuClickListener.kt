/*
 * Routes main-menu taps on MainActivity by position. Position -1 spins the first icon on large
 * screens, 0 opens a new note editor, 1 shows the folder-creation dialog and 2 opens the system
 * file picker for import. The nested FolderPickListener is registered on that dialog. When the
 * dialog reports position 1, it builds the folder's config and dependency, persists both and
 * inserts the folder into the visible list. Both listeners read and change activity state such as
 * uidStack, displayedConfigs and noteFileAdapter.
 */
package app.listener

import android.content.Intent
import android.view.View
import android.view.animation.AnimationUtils
import app.depend.ConfigCache
import app.depend.DependHelper
import app.dialog.CreateFolderDialog
import app.utils.FileCacheUtil
import app.utils.PreferenceStore
import app.callback.ItemClickListener
import com.milevio.norberen.NoteApplication
import com.milevio.norberen.R
import com.milevio.norberen.activity.MainActivity

class MainMenuClickListener(private val activity: MainActivity) : ItemClickListener {
    class FolderPickListener(private val activity:MainActivity):ItemClickListener {

        override fun onItemClick(view:View,position:Int,extra:Any?) {
            when(position) {

                // 创建
                1 -> {
                    activity.apply {

                        // extra must be a String here, otherwise the cast throws; it becomes the
                        // count argument of createFolderConfig.
                        val createCount = extra as String
                        val fileUid = FileCacheUtil.createRandomDir()

                        // The top of uidStack is the folder being shown. A value of "pub_star"
                        // there flags the new config, and the same top value becomes the parent in
                        // the dependency added below.
                        val isPubStar = (uidStack.peek() == "pub_star")

                        // 创建默认信息
                        val folderConfig = ConfigCache.getInstance().createFolderConfig("folder",fileUid,createCount,isPubStar)
                        // 保存到本地
                        ConfigCache.getInstance().saveConfig(fileUid,folderConfig)
                        // 内存保存
                        ConfigCache.getInstance().putPublic(fileUid,folderConfig)

                        // 创建依赖
                        val depend = DependHelper.createDepend(fileUid,false)
                        // 添加依赖计入内存
                        val preUid = uidStack.peek()
                        DependHelper.getInstance().addPublicDepend(preUid,depend)
                        // 依赖添加入本地
                        DependHelper.getInstance().saveNoteFileDepend()

                        ConfigCache.getInstance().touchFolder("public",fileUid)

                        displayedConfigs.add(folderConfig)

                        // Sort mode 0 just appends the folder. Any other value, including the
                        // default 1, rebuilds the adapter items from displayedConfigs and re-sorts
                        // them with the adapter's own sortMode.
                        val sortMode = PreferenceStore.getInt(this,"sort_mode",1)
                        if(sortMode == 0) {
                            noteFileAdapter.addItem(folderConfig)
                        }
                        else {
                            noteFileAdapter.items.apply {
                                clear()
                                addAll(displayedConfigs)
                                noteFileAdapter.sortItems(noteFileAdapter.sortMode)
                            }
                        }

                        rightBinding.notNoteBinding.rootLayout.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * 菜单点击
     */
    override fun onItemClick(view:View,position:Int,extra:Any?) {
        // 检查位置
        when(position) {

            -1 -> {

                activity.apply {
                    if(NoteApplication.isLargeScreen()) { // 大屏幕
                        val animation = AnimationUtils.loadAnimation(this,R.anim.anticlockwise_circle)
                        animation.fillAfter = true // 动画停留在结束位置
                        rightBinding.firstIcon.startAnimation(animation)
                    }
                }
            }

            0 -> {
                // 创建笔记
                activity.openNewNoteEditor()
            }

            // 文件夹点击
            1 -> {

                activity.apply {
                    // The dialog is built once and kept in extraDialog, so FolderPickListener is
                    // attached only on first use and later taps reuse the same dialog.
                    if(extraDialog == null) {
                        extraDialog = CreateFolderDialog(this)
                        extraDialog!!.folderCreatedListener = MainMenuClickListener.FolderPickListener(this)
                    }
                    extraDialog!!.show()
                }
            }

            // 导入文件
            2 -> {

                activity.apply {

                    val intent = Intent(Intent.ACTION_GET_CONTENT)
                    // 过滤文件类型
                    intent.type = "*/*"
                    // 只允许选择一个文件
                    intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
                    // 添加返回内容分类
                    intent.addCategory(Intent.CATEGORY_OPENABLE)

                    // 启动
                    startActivityForResult(intent, importRequestCode)

                    // The loading dialog is shown as soon as the picker launches, before a file is
                    // chosen; nothing in this listener dismisses it.
                    showLoadingDialog(getString(R.string.syning))
                }
            }

        }
    }
}
