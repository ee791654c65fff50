/*
 * Lists child records in a side-swipe list and asks for confirmation in a second dialog before
 * reporting a deletion. A row action from the adapter stores its value in selectedPosition and
 * opens delDialog. delDialog's answer closes this dialog and, for a non-zero action, closes the
 * swiped row, reports the stored position to itemClickListener and resets it to -1. Window style,
 * size and gravity depend on the screen size.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.callback.ItemClickListener
import app.listener.TaggedClickListener
import app.utils.ScreenMetrics
import com.milevio.norberen.NoteApplication
import com.milevio.norberen.R
import com.milevio.norberen.adapter.ChildRecordAdapter
import com.milevio.norberen.databinding.DialogRecordManageBinding
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * The style is chosen once, at construction, from the screen size.
 */
class RecordManageDialog(context: Context) : Dialog(context, if (NoteApplication.isLargeScreen())
    R.style.ScaleInCenterInDialog else R.style.ShowFromBottomDialog) {

    companion object {
        /**
         * delDialog action that leads to no deletion report.
         */
        const val DEFAULT_INDEX = 0
    }

    lateinit var binding: DialogRecordManageBinding

    lateinit var childRecordAdapter: ChildRecordAdapter

    @JvmField
    var itemClickListener: ItemClickListener? = null

    /** NoteEditActivity2's name for itemClickListener. */
    var listener: ItemClickListener?
        get() = itemClickListener
        set(value) {
            itemClickListener = value
        }

    lateinit var delDialog: DeleteChildRecordTipDialog

    /**
     * -1 means no row is waiting for deletion.
     */
    var selectedPosition = -1

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        binding = DialogRecordManageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setCanceledOnTouchOutside(true)

        // Large screens: 540 dp wide, 630 dp tall, centred. Others: full screen width, 607 dp
        // tall, at the bottom.
        val width = if (NoteApplication.isLargeScreen()) {
            AutoSizeUtils.dp2px(context, 450f + 90f)
        } else {
            ScreenMetrics.screenWidth
        }

        val height = AutoSizeUtils.dp2px(context, if (NoteApplication.isLargeScreen()) {
            450f + 90f + 90f
        } else {
            450f + 90f + 67f
        })

        window!!.setLayout(width, height)

        if (NoteApplication.isLargeScreen()) {
            window!!.setGravity(Gravity.CENTER)
        } else {
            window!!.apply {
                setGravity(Gravity.BOTTOM)
                setWindowAnimations(R.style.ButtonSheetAnimation)
            }
        }

        // 配置底部列表
        childRecordAdapter = ChildRecordAdapter()
        binding.recordList.setSideSlipWidth(AutoSizeUtils.dp2px(context, 50f))
        binding.recordList.setAdapter(childRecordAdapter)
        binding.recordList.layoutManager = LinearLayoutManager(context)

        // 列表项的删除点击
        childRecordAdapter.listener = object : ItemClickListener {

            // The adapter's action value is kept as the row position.
            override fun onItemClick(view: View, action: Int, data: Any?) {
                // 记录位置并弹出删除确认对话框
                selectedPosition = action
                // delDialog is assigned below. This works because the call runs only on a later
                // tap, after onCreate has finished.
                delDialog.show()
            }
        }

        // 配置删除确认对话框
        delDialog = DeleteChildRecordTipDialog(context)
        delDialog.listener = object : ItemClickListener {

            override fun onItemClick(view: View, action: Int, data: Any?) {

                // Closes on every answer, before the action is checked.
                this@RecordManageDialog.dismiss()
                if (-1 != selectedPosition) {

                    // Worked example: with row 3 pending, action 1 closes the swiped row, reports
                    // 3 and clears the value. Action 0 reports nothing and leaves 3 stored.
                    if (action != DEFAULT_INDEX) {

                        // 结束滑动状态
                        binding.recordList.apply {
                            openedView?.apply {
                                // Scrolls the opened row back to its closed position and forgets
                                // it, so no row stays open after a deletion.
                                scrollTo(0, 0)
                                openedView = null
                            }
                        }

                        // 通知监听器执行删除动作
                        itemClickListener?.onItemClick(view, selectedPosition,  data)

                        // 将记录的删除位置重新设置为无效值
                        selectedPosition = -1
                    }
                }
            }
        }

        // emptyHint is nullable, so this runs only when the layout has it. The handler gets this
        // dialog and tag 1.
        binding.emptyHint?.setOnClickListener(TaggedClickListener(this, 1))

        // 监听当前布局
        binding.root.setOnClickListener(ManageClickListener(this, 1))

        setOnDismissListener(RecordManageDismissListener(this))
    }

}
