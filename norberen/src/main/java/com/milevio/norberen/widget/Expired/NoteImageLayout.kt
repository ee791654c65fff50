/*
 * Shows an image box on a note: a vertical layout with an image filling the space above a one-line
 * caption field, placed at absolute parent coordinates held in its own left/top/right/bottom
 * fields. bindBox copies those bounds from an ImageBoxBean, computes the width-to-height ratio and
 * loads the image, and onMeasure and onLayout then hold the view to the stored bounds. Touches
 * either move the box or resize it from a corner while keeping that ratio, and ask the
 * BoxTouchListener to scroll near the screen edges. On release adjustBounds snaps the bounds, they
 * are written back into the bean, and a copy/cut/delete menu opens at the box.
 */
package com.milevio.norberen.widget.Expired

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.milevio.norberen.R
import com.milevio.norberen.bean.Box
import com.milevio.norberen.bean.ImageBoxBean
import com.google.gson.Gson
import me.jessyan.autosize.utils.AutoSizeUtils
import app.work.ViewUtils
import app.utils.ClipboardUtil
import app.utils.ScreenMetrics
import app.utils.ZoomState
import app.norberen.listener.ImageLayoutFocusListener
import box.BoxCopyCutListener
import box.BoxTouchListener
import box.BoxView
import java.io.File
import app.dialog.TextBoxMenuPopup
import callback.BoxRemoveListener
import callback.EditBoxUpdateListener
import app.callback.ItemClickListener

class NoteImageLayout : LinearLayout, BoxView {
    private lateinit var imageView: ImageView
    private lateinit var editText: EditText
    private lateinit var boxMenu: TextBoxMenuPopup
    /**
     * Width divided by height, set only in bindBox; corner resizing divides the new width by it to
     * get the new height, so bindBox must run before a resize.
     */
    private var aspectRatio = 0f
    private var boxBean: ImageBoxBean? = null
    var onEditBoxUpdataListener: EditBoxUpdateListener? = null
    var onBoxRemoveListener: BoxRemoveListener? = null
    var onBoxTouchEvent: BoxTouchListener? = null
    var onBoxCopyCutListener: BoxCopyCutListener? = null
    /**
     * Edges at touch-down, the base for corner resizing; in move mode they are overwritten with
     * the current edges on each move.
     */
    private var touchDownLeft = -1
    private var touchDownRight = -1
    /**
     * -1 means move the whole box; 0 and the three constants below select the top-left, top-right,
     * bottom-left or bottom-right corner for resizing.
     */
    private var dragMode = -1
    private val topRightMode = 1
    private val bottomLeftMode = 3
    private val bottomRightMode = 4
    /**
     * Bounds in parent coordinates, -1 until bindBox or applyBox sets them; these private fields
     * hide View's own edges, so code that needs the laid-out position calls getLeft() and the
     * like.
     */
    private var left = -1
    private var right = -1
    private var top = -1
    private var bottom = -1
    /**
     * Finger position at touch-down, in this view's own coordinates.
     */
    private var touchDownX = -1
    private var touchDownY = -1
    private var padding = 35
    private var handleInset = 30f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Kept for the BoxView interface; stays -1 until setSpanStart is called.
     */
    private var spanStart = -1
    private var editTextHeight = 0
    /**
     * True while the pointer is in an edge zone, so the scroll request is sent once per entry
     * instead of on every move.
     */
    private var autoScrolling = false


    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context)
    }

    /**
     * 设置边界范围
     */
    fun adjustBounds() {
        var changed = false
        val ll = parent
        if (ll != null) {
            val ww = (ll as View).width
            // The horizontal clamp only runs with a parent; the box keeps its width, e.g.
            // left=-20, right=180 becomes 0..200.
            if (left < 0) {
                changed = true
                val dis = -left
                left = 0
                right += dis
            } else if (right > ww) {
                changed = true
                val dis = right - ww
                right = ww
                left -= dis
            }
        }
        val height = bottom - top
        // 避免跨越每 1485 像素的分界
        val uint = 1485
        // pad is the distance from top to the next multiple of 1485; e.g. top=1400, bottom=1600
        // gives pad 85 < 200, and since 85 < 100 the box moves down to 1495..1695, while top=1300
        // gives pad 185, so it moves up by 15 to 1285..1485.
        val pad = uint - top % uint
        if (pad < height) {
            changed = true
            if (pad < height / 2) {
                top += pad + 10
                bottom += pad + 10
            } else {
                top -= height - pad
                bottom -= height - pad
            }
        }
        // Checked last so the box never ends above the parent, e.g. top=-30, bottom=170 becomes
        // 10..210.
        if (top < 0) {
            changed = true
            val diff = -top + 10
            bottom += diff
            top = 10
        }
        // layout() moves the view only; callers copy the adjusted fields into the bean themselves.
        if (changed) {
            layout(left, top, right, bottom)
        }
    }

    fun initView(context: Context) {
        // Dp sizes are converted once here; onMeasure and applyBox reuse padding and
        // editTextHeight to size the image area.
        padding = AutoSizeUtils.dp2px(context, 25f)
        editTextHeight = AutoSizeUtils.dp2px(context, 20f)
        handleInset = AutoSizeUtils.dp2px(context, 20f).toFloat()
        orientation = VERTICAL
        imageView = ImageView(context)
        editText = EditText(context)
        addView(imageView)
        addView(editText)
        var lp = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        lp.gravity = Gravity.CENTER
        // With weight 1 the image takes all height left after the fixed-height caption.
        lp.weight = 1f
        imageView.layoutParams = lp
        imageView.scaleType = ImageView.ScaleType.FIT_XY

        lp = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        lp.gravity = Gravity.CENTER_HORIZONTAL
        lp.height = editTextHeight
        editText.layoutParams = lp
        editText.imeOptions = EditorInfo.IME_ACTION_DONE
        editText.isSingleLine = true
        editText.background = null
        editText.textSize = 10f
        editText.setPadding(0, 0, 0, 0)
        editText.gravity = Gravity.CENTER_HORIZONTAL
        // Bottom padding is zero so the caption sits on the bottom edge.
        setPadding(padding, padding, padding, 0)
        // no need call on draw
        // only when has focus
        setWillNotDraw(!hasFocus())

        editText.onFocusChangeListener = ImageLayoutFocusListener(this)
        boxMenu = TextBoxMenuPopup(context)
        boxMenu.listener = object : ItemClickListener {
            override fun onItemClick(view: View, position: Int, any: Any?) {

                // 3: 删除, 2: 剪切, 1: 复制
                when (position) {
                    3 -> {
                        onBoxRemoveListener?.onBoxRemove(this@NoteImageLayout)
                    }
                    // Cut writes the same clipboard payload as copy, then removes the box before
                    // reporting onCut.
                    2 -> {
                    // The caption is saved into the bean first so the JSON carries the current
                    // text; the payload is the "[copybox][imagebox]" marker followed by the bean's
                    // Gson JSON.
                    boxBean!!.text = editText.text.toString()
                    var text = "[copybox][imagebox]";
                    val gson = Gson()
                    text += gson.toJson(boxBean);
                    ClipboardUtil.copyToClipboard(context, text)
                    onBoxRemoveListener?.onBoxRemove(this@NoteImageLayout)
                    onBoxCopyCutListener?.onCut(this@NoteImageLayout)
                }
                    1 -> {
                    boxBean!!.text = editText.text.toString()
                    var text = "[copybox][imagebox]";
                    val gson = Gson()
                    text += gson.toJson(boxBean);
                    ClipboardUtil.copyToClipboard(context, text)
                    onBoxCopyCutListener?.onCopy(this@NoteImageLayout)
                }
                }
            // Runs after every item, including positions not matched above.
            boxMenu.dismiss()
    }
    }
}

override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    // Closes the menu if it is still showing when the view leaves the window.
    if (boxMenu.isShowing){
        boxMenu.dismiss()
    }
}



override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    // The paint is reconfigured on every draw: a 3 px dashed line in the overlay color.
    paint.color = ViewUtils.getColor(context, R.color.color_editview_overlay)
    paint.strokeWidth = 3f
    paint.pathEffect = DashPathEffect(floatArrayOf(10f, 5f), 0f)
    // Four lines form a frame inset by handleInset from each edge, and each corner gets a 10 px
    // circle.
    canvas.drawLine(handleInset, handleInset, width - handleInset, handleInset, paint)
    canvas.drawLine(handleInset, handleInset, handleInset, height - handleInset, paint)
    canvas.drawLine(width - handleInset, handleInset, width - handleInset, height - handleInset, paint)
    canvas.drawLine(handleInset, height - handleInset, width - handleInset, height - handleInset, paint)
    canvas.drawCircle(handleInset, handleInset, 10f, paint)
    canvas.drawCircle(width - handleInset, handleInset, 10f, paint)
    canvas.drawCircle(handleInset, height - handleInset, 10f, paint)
    canvas.drawCircle(width - handleInset, height - handleInset, 10f, paint)
}

/**
 * 当所有内容包括所有ChildViews确定大小和位置时Layout调用此方法(下面的onMeasure方法必须先调用)
 */
override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
    // Before bounds are set all four fields are -1 and normal LinearLayout layout applies.
    if (bottom == -1 || top == -1 || left == -1 || right == -1) {
        super.onLayout(changed, l, t, r, b)
        return
    }

    // Any edge that differs from the stored bounds triggers a relayout, and the children are
    // always laid out.
    if (getLeft() != left || getRight() != right || getTop() != top || getBottom() != bottom) {
        layout(left, top, right, bottom)
    }
    super.onLayout(changed, left, top, right, bottom)
}

/**
 * 此方法负责设置视图大小，此方法完成时，通过getMeasuredWidth/height（）可以获取视图的大小。
 */
override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    // Before bounds are set bottom - top is 0, so the height passed down is exactly 0 and the size
    // then falls back to 100x60 dp.
    val height = MeasureSpec.makeMeasureSpec(bottom - top,
            MeasureSpec.EXACTLY)
    super.onMeasure(widthMeasureSpec, height)
    if (bottom != -1 && top != -1 && left != -1 && right != -1) {
        setMeasuredDimension(right - left, bottom - top)
        // The image gets the box minus padding on both sides and the caption height, e.g. a
        // 400x300 box with padding p and caption h gives 400-2p by 300-2p-h.
        imageView.measure(MeasureSpec.makeMeasureSpec(right - left - padding * 2, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(bottom - top - padding * 2 - editTextHeight, MeasureSpec.EXACTLY))
    } else {
        setMeasuredDimension(AutoSizeUtils.dp2px(context, 100f), AutoSizeUtils.dp2px(context, 60f))
    }
}

@SuppressLint("ClickableViewAccessibility")
override fun onTouchEvent(event: MotionEvent): Boolean {
    val x = event.x.toInt()
    val y = event.y.toInt()
    val type = event.action
    when (type) {
        MotionEvent.ACTION_DOWN -> {
            // Raises the box above its siblings so it draws and receives touches on top.
            bringToFront()
            if (onBoxTouchEvent != null) {
                onBoxTouchEvent!!.onTouchDown(this, event)
            }
            if (!editText.hasFocus()) {
                // Focusing the caption marks this box as the selected one.
                editText.isFocusable = true
                editText.requestFocus()
            }
            touchDownLeft = getLeft()
            touchDownRight = getRight()
            val touchDownTop = getTop()
            val touchDownBottom = getBottom()
            touchDownX = x
            touchDownY = y
            // Corner zones are 60 px squares; e.g. on a 400x300 box a touch at (380, 290) picks
            // bottom-right, one at (200, 150) picks move.
            val threshold = 60
            dragMode = if (x < threshold && y < threshold) {
                0
            } else if (x > width - threshold && y < threshold) {
                topRightMode
            } else if (x < threshold && y > height - threshold) {
                bottomLeftMode
            } else if (x > width - threshold && y > height - threshold) {
                bottomRightMode
            } else {
                -1
            }
        }
        MotionEvent.ACTION_MOVE -> {
            val dx = x - touchDownX
            val dy = y - touchDownY
            // Because layout() moves the view with the finger, the local x and y return near
            // touchDownX/Y, so dx and dy are the movement since the previous event rather than
            // since touch-down.
            if (dragMode == -1) {
                this.right = getRight() + dx
                this.left = getLeft() + dx
                this.top = getTop() + dy
                this.bottom = getBottom() + dy
                touchDownLeft = this.left
                touchDownRight = this.right
                layout(touchDownLeft, this.top, touchDownRight, this.bottom)
            }
            else {
                var top = this.top
                var bottom = this.bottom
                var left = this.left
                var right = this.right
                if (dragMode == 0) {
                    left = touchDownLeft + dx
                    // The edge opposite the dragged corner stays fixed and height follows width;
                    // e.g. ratio 400/300 and a new width of 480 give a height of 360.
                    top = bottom - ((right - left) / aspectRatio).toInt()
                }
                else if (dragMode == topRightMode) {
                    right = touchDownRight + dx
                    top = bottom - ((right - left) / aspectRatio).toInt()
                }
                else if (dragMode == bottomLeftMode) {
                    left = touchDownLeft + dx
                    bottom = top + ((right - left) / aspectRatio).toInt()
                }
                else if (dragMode == bottomRightMode) {
                    right = touchDownRight + dx
                    bottom = top + ((right - left) / aspectRatio).toInt()
                }
                // A resize that would make either side under 300 px is dropped, leaving the
                // previous bounds.
                if (right - left >= 300 && bottom - top >= 300) {
                    this.right = right
                    this.left = left
                    this.top = top
                    this.bottom = bottom
                    requestLayout()
                }
            }

            val locationInWindow = IntArray(2)
            this.getLocationInWindow(locationInWindow) //获取当前View左上角在窗口中的坐标位

            // Edge zones use the view's window position plus ZoomState and ScreenMetrics values;
            // the top check scales lastWidth by realZoom.
            val isOverTop =
            locationInWindow[1] - ZoomState.instance.lastWidth * ZoomState.instance.realZoom < 0
            val isOverBottom =
            locationInWindow[1]+ this.bottom - this.top  +ZoomState.instance.lastHeight +ScreenMetrics.statusBarHeight>ScreenMetrics.screenHeight

            val offset_speed = 30
            if(isOverTop){
                if(!autoScrolling)
                    onBoxTouchEvent?.onTouchMove(this,event,true,-offset_speed)
                autoScrolling = true
            }
            else if(isOverBottom){
                if (!autoScrolling){
                    // Scrolls by 30 toward the edge; only the first move inside a zone asks for
                    // it, later moves there send nothing.
                    onBoxTouchEvent?.onTouchMove(this, event, true, offset_speed)
                }
                autoScrolling  = true
            }
            else{
                autoScrolling = false
                // Outside both zones every move reports no scroll with a speed of -1.
                onBoxTouchEvent?.onTouchMove(this,event,false,-1)
            }
        }
        MotionEvent.ACTION_UP -> {
            if (boxBean != null) {
                // Bounds equal to the bean's mean the box did not change, so the listener gets a
                // null view and no update is sent.
                if (boxBean!!.top == top && boxBean!!.bottom == bottom && boxBean!!.left == left && boxBean!!.right == right) {
                    onBoxTouchEvent?.onTouchUp(null,event,dragMode)
                }
                else{
                    // Snapping comes before the copy so the bean stores the adjusted bounds.
                    adjustBounds()
                    boxBean!!.left = left
                    boxBean!!.right = right
                    boxBean!!.top = top
                    boxBean!!.bottom = bottom
                    onBoxTouchEvent?.onTouchUp(this,event,dragMode)
                    onEditBoxUpdataListener?.onEditBoxUpdate(this)
                }
            }

            if (dragMode != -1) {
                requestLayout()
            }

            dragMode = -1

            //-----editbox中心两侧出现Menu菜单-----
            val centerXInPx = (right.plus(left) / 2).toFloat()
            val centerYInPx  = top+ZoomState.instance.lastWidth.toFloat()
            val x_press =
                ZoomState.instance.dpToPx(centerXInPx+ZoomState.instance.panX).toInt()
            val y_press =
                ZoomState.instance.dpToPx(centerYInPx+ZoomState.instance.panY).toInt()
            // These locals hide the bound fields only for the menu placement; the stored bounds
            // are unchanged.
            val top = y_press + ZoomState.instance.lastHeight + ScreenMetrics.statusBarHeight
            val left = x_press - boxMenu.width / 2
            boxMenu.showMenu(this.parent as View, left, top,false)
            autoScrolling = false
        }
    }

    // Consuming every event keeps the MOVE and UP events of the gesture coming to this view.
    return true
}



override fun getView(): NoteImageLayout {
    return this
}

override fun setSpanStart(spanStart: Int) {
    this.spanStart = spanStart
}

override fun getSpanStart(): Int {
    return spanStart
}

override fun getBox(): Box {
    // Saves the caption into the bean before returning it; the !! throws if no bean was bound.
    boxBean!!.text = editText.text.toString()
    return boxBean!!
}

fun applyBox() {
    if (boxBean != null) {
        // Re-reads the bounds from the bean when there is one, otherwise keeps the current fields.
        left = boxBean!!.left
        bottom = boxBean!!.bottom
        right = boxBean!!.right
        top = boxBean!!.top
    }
    val width = this.right - this.left - 2 * padding
    val height = this.bottom - this.top - 2 * padding - this.editTextHeight
    imageView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
    imageView.requestLayout()
    layout(this.left, this.top, this.right, this.bottom)
}

fun bindBox(boxBean: ImageBoxBean, filePath: String) {
    this.boxBean = boxBean
    this.left = boxBean.left
    this.bottom = boxBean.bottom
    this.right = boxBean.right
    this.top = boxBean.top
    // e.g. bounds 100..500 by 50..350 give 400/300 = 1.333, which corner resizing keeps.
    aspectRatio = ((right - left).toFloat()) / ((bottom - top).toFloat())
    // The image file is the bean's filePath resolved inside the directory given as filePath.
    Glide.with(context).asDrawable().load(File(filePath + File.separator + boxBean.filePath)).into(imageView)
    editText.setText(boxBean.text)
    requestLayout()
    // adjustBounds may shift the box, so the fields are copied back to the bean afterwards to keep
    // both in step.
    adjustBounds()
    this.boxBean!!.top = top
    this.boxBean!!.bottom = bottom
    this.boxBean!!.left = left
    this.boxBean!!.right = right
}

companion object {
    const val NONE_MODE = 0
}
}
