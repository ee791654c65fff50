/*
 * Popup menu of four sort options that remembers the last choice under the "sort_mode" preference.
 * init wires all four option rows to onClick, marks the stored mode (1 when none is stored) and
 * measures the content so its size is known before showing. onClick maps the tapped view's id to a
 * mode, marks it, saves it, reports it to sortListener and closes the popup.
 */
package app.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import app.callback.ItemClickListener
import app.utils.PreferenceStore
import app.work.ViewUtils
import com.milevio.norberen.R
import com.milevio.norberen.databinding.DialogFileSortBinding

/*
 * 排序弹窗
 */
class FileSortPopup(private val context: Context) : PopupWindow(context), View.OnClickListener {

    private val binding: DialogFileSortBinding
    var sortListener: ItemClickListener? = null

    /** PrivateSpaceActivity's name for sortListener. */
    var listener: ItemClickListener?
        get() = sortListener
        set(value) {
            // Writes through to sortListener; both names share one field.
            sortListener = value
        }

    init {
        binding = DialogFileSortBinding.inflate(LayoutInflater.from(context))
        this.contentView = binding.rootLayout

        height = ViewGroup.LayoutParams.WRAP_CONTENT
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(null)
        isOutsideTouchable = true
        // Lets the popup take focus and receive touches outside its bounds.
        isFocusable = true
        // With clipping off, the popup may be placed partly beyond the screen edges.
        isClippingEnabled = false

        // 初始化点击事件
        binding.firstOption.setOnClickListener(this)
        binding.secondOption.setOnClickListener(this)
        binding.thirdOption.setOnClickListener(this)
        binding.fourthOption.setOnClickListener(this)

        // 获取最后一次选择的排序方式
        val f = PreferenceStore.getInt(context, "sort_mode", 1)
        selectSortMode(f)

        // 测量内容视图以获取宽高
        val widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        // UNSPECIFIED specs let the content take its natural size, which can then be read from
        // contentView.measuredWidth and measuredHeight.
        contentView.measure(widthSpec, heightSpec)
    }

    /**
     * Resets all four rows and then highlights one; modes map to rows out of order: 0 → third, 1 →
     * first, 2 → fourth, 3 → second. Any other value leaves every row plain.
     */
    fun selectSortMode(mode: Int) {
        // 隐藏所有勾选标识
        binding.firstIcon.visibility = View.GONE
        binding.secondIcon.visibility = View.GONE
        binding.thirdIcon.visibility = View.GONE
        binding.fourthIcon.visibility = View.GONE
        // 重置所有标题颜色
        binding.firstLabel.setTextColor(ViewUtils.getColor(context, R.color.colorTitle))
        binding.secondLabel.setTextColor(ViewUtils.getColor(context, R.color.colorTitle))
        binding.thirdLabel.setTextColor(ViewUtils.getColor(context, R.color.colorTitle))
        binding.fourthLabel.setTextColor(ViewUtils.getColor(context, R.color.colorTitle))
        // 设置选中项样式
        when(mode){
            0-> {
                binding.thirdLabel.setTextColor(ViewUtils.getColor(context, R.color.colorPrimaryLight))
                binding.thirdIcon.visibility = View.VISIBLE
            }
            1-> {
                binding.firstLabel.setTextColor(ViewUtils.getColor(context, R.color.colorPrimaryLight))
                binding.firstIcon.visibility = View.VISIBLE
            }
            2-> {
                binding.fourthLabel.setTextColor(ViewUtils.getColor(context, R.color.colorPrimaryLight))
                binding.fourthIcon.visibility = View.VISIBLE
            }
            3-> {
                binding.secondLabel.setTextColor(ViewUtils.getColor(context, R.color.colorPrimaryLight))
                binding.secondIcon.visibility = View.VISIBLE
            }
            else -> {}
        }
    }

    override fun onClick(v: View) {
        // Stays 0 for any id not matched below, and selectSortMode shows 0 on the third row.
        var index = 0
        when (v.id) {
            R.id.ll_updata_time -> {
                index = 1
            }
            R.id.ll_name -> {
                // Example: a tap on ll_name gives 3, highlights the second row, stores 3 and
                // passes 3 as the callback's data.
                index = 3
            }
            R.id.ll_create_time -> {
                index = 2
            }
        }
        // 排序模式保持
        selectSortMode(index)
        // 排序模式记忆
        PreferenceStore.putInt(context, "sort_mode", index)
        // 回调出去
        sortListener?.onItemClick(v,-1, index)
        // The listener runs before dismiss, with position -1 and the mode as data.
        dismiss()
    }
}
