/*
 * A focusable popup menu sized 319 by 167 dp on large screens, or screen-wide and 242dp tall
 * otherwise. Showing it through showAtLocation starts a 250 ms animation from 1.0 to 0.5 that
 * feeds WindowAlphaListener for the host activity's window. PopupDismissAnimator handles
 * dismissal, and PopupOutsideTouchListener handles touches. An item click first dismisses the
 * popup and then reports an index to listener.
 */
package app.dialog

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import app.depend.WindowAlphaListener
import app.callback.ItemClickListener
import app.utils.ScreenMetrics
import com.milevio.norberen.NoteApplication
import com.milevio.norberen.R
import com.milevio.norberen.databinding.DialogRecycleMoreBinding
import me.jessyan.autosize.utils.AutoSizeUtils

@SuppressLint("ClickableViewAccessibility")
class RecycleMorePopup(@JvmField val activity: Activity) : PopupWindow(activity), View.OnClickListener {

    var listener: ItemClickListener? = null

    init {
        val recycleMoreBinding = DialogRecycleMoreBinding.inflate(LayoutInflater.from(activity))
        contentView = recycleMoreBinding.root
        if (NoteApplication.isLargeScreen()) {
            height = AutoSizeUtils.dp2px(activity, 167f)
            width = AutoSizeUtils.dp2px(activity, 319f)
        } else {
            height = AutoSizeUtils.dp2px(activity, 242f)
            width = ScreenMetrics.screenWidth
        }
        // PopupWindow needs a non-null background drawable to handle outside touches and back
        // presses on older platform versions.
        setBackgroundDrawable(BitmapDrawable())
        isOutsideTouchable = true
        isFocusable = true
        setOnDismissListener(PopupDismissAnimator(this))
        setTouchInterceptor(PopupOutsideTouchListener(this))
        recycleMoreBinding.moreItem1.setOnClickListener(this)
        recycleMoreBinding.moreItem3.setOnClickListener(this)
        recycleMoreBinding.moreItem4.setOnClickListener(this)
        // The binding types this view as nullable, so a layout variant may lack it, and the safe
        // call then skips it.
        val moreItem2 = recycleMoreBinding.moreItem2
        moreItem2?.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        // Dismissal starts before dispatch, so the dismiss listener runs before listener sees the
        // click; a null view throws on the next line.
        this.dismiss()
        when (view!!.id) {
            R.id.more_item_1 -> listener?.onItemClick(view, 0, null)
            R.id.more_item_2 -> listener?.onItemClick(view, 1, null)
            R.id.more_item_3 -> listener?.onItemClick(view, 2, null)
        }
    }

    override fun showAtLocation(parent: View?, gravity: Int, x: Int, y: Int) {
        super.showAtLocation(parent, gravity, x, y)
        val lp = activity.window
        // The animation starts 10 ms after the popup is shown, and each frame passes a value
        // between 1.0 and 0.5 to WindowAlphaListener.
        val animator = ValueAnimator.ofFloat(1.0f, 0.5f).setDuration(250L)
        animator.startDelay = 10L
        animator.addUpdateListener(WindowAlphaListener(lp))
        animator.start()
    }
}
