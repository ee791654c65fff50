/*
 * A popup of actions for one Config item. onClick dismisses the popup, then maps the tapped view's
 * id to an index from 0 to 6 and passes it to listener with the current config. tv_cancel only
 * dismisses. Callers set config and listener before showing, and they may relabel firstText and
 * secondText or hide fourthText. Showing fades the activity window's alpha from 1.0 to 0.5 over
 * 250 ms. PopupDismissFader is installed as the dismiss listener and PopupOutsideTouchListener as
 * the touch interceptor.
 */
package app.dialog

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import app.depend.WindowAlphaListener
import app.callback.ItemClickListener
import app.utils.ScreenMetrics
import com.milevio.norberen.NoteApplication
import com.milevio.norberen.R
import com.milevio.norberen.bean.Config
import com.milevio.norberen.databinding.DialogFileMoreActionsBinding
import me.jessyan.autosize.utils.AutoSizeUtils

@SuppressLint("ClickableViewAccessibility")
class FileMoreActionsPopup(@JvmField val activity: Activity) : PopupWindow(activity) ,View.OnClickListener{
    var config: Config? = null
    private val binding : DialogFileMoreActionsBinding = DialogFileMoreActionsBinding.inflate(LayoutInflater.from(activity))

    init {
        setContentView(binding.rootLayout)
        // Large screens get a fixed 312dp width, other screens span ScreenMetrics.screenWidth;
        // height wraps content in both cases.
        if (NoteApplication.isLargeScreen()){
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            width = AutoSizeUtils.dp2px(activity, 312f)
        }else{
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            width = ScreenMetrics.screenWidth
        }

        setBackgroundDrawable(BitmapDrawable())
        isOutsideTouchable = true
        isFocusable = true

        binding.tvRename.setOnClickListener(this)
        binding.sixthText.setOnClickListener(this)
        binding.fourthText.setOnClickListener(this)

        binding.firstText.setOnClickListener(this)
        binding.secondText.setOnClickListener(this)
        binding.thirdText.setOnClickListener(this)
        // optionalText is nullable in the generated binding, which view binding does when a view
        // exists in only some layout variants, so it is wired only when present.
        binding.optionalText?.setOnClickListener(this)
        binding.seventhText.setOnClickListener(this)
        setOnDismissListener(PopupDismissFader(this))
        setTouchInterceptor(PopupOutsideTouchListener(this))
    }

    /**
     * 是否隐藏第四个选项
     */
    fun setItemVisible(hideItem: Boolean) {
        if (hideItem) {
            binding.fourthText.visibility = View.GONE
        } else {
            binding.fourthText.visibility = View.VISIBLE
        }
    }

    /**
     * 设置第一个选项文字
     */
    fun setFirstActionLabel(useFirst: Boolean) {
        // firstText is the private row (index 2): the private space moves the item out of it.
        binding.firstText.text = if (useFirst) {
            activity.getString(R.string.re_private)
        } else {
            activity.getString(R.string.set_private)
        }
    }

    /**
     * 设置第二个选项文字
     */
    fun setSecondActionLabel(useFirst: Boolean) {
        // secondText is the star row (index 0); useFirst is the item's star state.
        binding.secondText.text = if (useFirst) {
            activity.getString(R.string.remove_star)
        } else {
            activity.getString(R.string.add_star)
        }
    }

    var listener: ItemClickListener? = null
    override fun onClick(v: View) {
        // The popup is dismissed before the listener runs, so every action starts with it closed;
        // the dismiss in the tv_cancel branch only repeats this.
        this.dismiss()
        // Which registered view carries which id is set by the layout; an id with no branch here
        // ends with the dismissal alone.
        when(v.id){
            R.id.tv_add_star->{
                listener?.onItemClick(v,0,config)
            }
            R.id.tv_rename->{
                listener?.onItemClick(v,1,config)
            }
            R.id.tv_add_private->{
                listener?.onItemClick(v,2,config)
            }
            R.id.tv_copy->{
                listener?.onItemClick(v,3,config)
            }
            R.id.tv_move->{
                listener?.onItemClick(v,4,config)
            }
            R.id.tv_bulk_operations->{
                listener?.onItemClick(v,5,config)
            }
            R.id.tv_delete->{
                listener?.onItemClick(v,6,config)
            }
            R.id.tv_cancel->{
                this.dismiss()
            }
        }
    }

    override fun showAtLocation(parent: View?, gravity: Int, x: Int, y: Int) {
        // The base show runs first, so the popup is on screen before the dim begins 10 ms later.
        super.showAtLocation(parent, gravity, x, y)

        val window = activity.window
        val animator = ValueAnimator.ofFloat(1.0F, 0.5F)
        animator.duration = 250
        animator.startDelay = 10
        // WindowAlphaListener receives each animated value from 1.0 down to 0.5 for the activity's
        // window.
        animator.addUpdateListener(WindowAlphaListener(window))
        animator.start()
    }

}
