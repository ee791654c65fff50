/*
 * Shows one note text box as a FrameLayout around a single EditText, placed at absolute pixel
 * bounds kept in boxLeft, boxTop, boxRight and boxBottom instead of the bounds the parent offers.
 * bindBox copies those bounds from a TextBox and clampToParent adjusts them, then onMeasure and
 * onLayout apply them. onTouchEvent moves or resizes the box by rewriting the bounds and asks the
 * touch listener to scroll near the window edges. On release it writes the bounds back into the
 * TextBox, notifies the listeners and shows a popup menu whose copy, cut and delete items also act
 * through the listeners. When drawing is enabled, onDraw paints a dashed frame with corner dots
 * and a top-centre icon.
 */
package com.milevio.norberen.widget.Expired

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.media.ThumbnailUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout


import app.dialog.TextBoxMenuPopup
import app.norberen.listener.TextBoxFocusListener
import app.utils.ClipboardUtil
import app.utils.ScreenMetrics
import app.utils.ZoomState
import app.work.ViewUtils

import com.milevio.norberen.NoteApplication
import com.milevio.norberen.R
import com.milevio.norberen.bean.TextBox
import com.google.gson.Gson

import box.BoxCopyCutListener
import box.BoxTouchListener
import box.BoxView

import me.jessyan.autosize.utils.AutoSizeUtils

import callback.BoxRemoveListener
import callback.EditBoxUpdateListener
import app.callback.ItemClickListener

class NoteTextBoxLayout : FrameLayout, BoxView
{
    // Used as the colour int for the background, so ColorDrawable(0) has zero alpha and leaves the
    // layout transparent.
    companion object {
        const val ZERO_VALUE: Int = 0
    }

    // Set once a scroll request has gone out during a drag, so the listener gets onTouchMove with
    // scrolling only once until the box leaves the edge zone or the finger lifts.
    private var edgeScrollActive = false

    private lateinit var editText: EditText
    private var textBox: TextBox? = null
    // Height of the icon as last drawn by onDraw, used by ACTION_UP to place the menu; it stays 0
    // until onDraw has run at least once.
    private var iconHeight = 0
    var onEditBoxUpdataListener: EditBoxUpdateListener? = null
    var onBoxRemoveListener: BoxRemoveListener? = null
    var onBoxTouchEvent: BoxTouchListener? = null
    var onBoxCopyCutListener: BoxCopyCutListener? = null
    private lateinit var boxMenu: TextBoxMenuPopup

    // Bounds captured at ACTION_DOWN; corner resizes add the drag delta to these, and free moves
    // keep them in step with the moved box.
    private var savedLeft =  -1
    private var savedRight =  -1
    private var savedTop =  -1
    private var savedBottom =  -1

    // -1 means the whole box moves, 0 means the top-left corner resizes, and the constants below
    // name the other corners; no mode uses the value 2.
    private var dragMode =  -1
    private val cornerTopRight = 1

    private val cornerBottomLeft = 3
    private val cornerBottomRight = 4
    // Target bounds in parent pixels. -1 in any of them means not yet set, and onMeasure and
    // onLayout then fall back to default sizing.
    private var boxLeft =  -1
    private var boxRight =  -1
    private var boxTop =  -1
    private var boxBottom =  -1
    // ACTION_DOWN position in the view's own coordinates; move deltas are measured from it.
    private var touchDownX =  -1
    private var touchDownY =  -1
    // Distance in pixels of the dashed frame and corner dots from each edge of the view.
    private val handleInset = 40f
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    // Margin in pixels on every side of the EditText, set once in initViews.
    private val editPadding = 45
    // Stored only for the BoxView interface and read back through getSpanStart.
    private var spanStart =  -1


    constructor(context: Context) : super(context)
    {
        this.initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    {
        this.initViews(context)
    }

    // Keeps the box inside the parent's width and moves it off a 1485px page boundary
    fun clampToParent()
    {
        // The horizontal check runs only when attached. It shifts the box while keeping its width:
        // with parent width 1000 and bounds 900..1100, left becomes 800 and right 1000.
        val parent = this.getParent()
        var changed = false
        if (parent != null) {
            val parentWidth = (parent as View).getWidth()
            if (this.boxLeft < 0) {
                this.boxRight += -this.boxLeft
                this.boxLeft = 0

                changed = true
            } else if (this.boxRight > parentWidth) {
                this.boxLeft -= this.boxRight - parentWidth
                this.boxRight = parentWidth

                changed = true
            }
        }

        val boxHeight = this.boxBottom - this.boxTop
        // Distance from boxTop down to the next multiple of 1485. With top 1400 and height 200 it
        // is 85, which is under 100, so the box moves down 95 to 1495..1695. With top 1300 and
        // height 300 it is 185, not under 150, so the box moves up 115 to 1185..1485.
        val gobalDistFormLine = 1485 - this.boxTop % 1485
        if (gobalDistFormLine < boxHeight) {
            if (gobalDistFormLine < boxHeight / 2) {
                this.boxTop += gobalDistFormLine + 10
                this.boxBottom += gobalDistFormLine + 10
            } else {
                this.boxTop -= boxHeight - gobalDistFormLine
                this.boxBottom -= boxHeight - gobalDistFormLine
            }
            changed = true
        }

        // Runs after the shift above and keeps the height: top -20 and bottom 180 become top 10
        // and bottom 210.
        if (this.boxTop < 0) {
            this.boxBottom += (10 - this.boxTop)
            this.boxTop = 10
            changed = true
        }

        // The view is laid out again only when some rule moved the bounds.
        if (changed) {
            this.layout(this.boxLeft, this.boxTop, this.boxRight, this.boxBottom)
        }
    }

    fun initViews(context: Context)
    {
        this.editText = EditText(context)
        this.setBackground(ColorDrawable(ZERO_VALUE))

        this.addView(this.editText)

        // The cast holds because addView without params gives the child FrameLayout.LayoutParams
        // from generateDefaultLayoutParams.
        val editLp = this.editText.getLayoutParams() as LayoutParams
        editLp.gravity = Gravity.CENTER_HORIZONTAL
        editLp.topMargin = this.editPadding
        editLp.bottomMargin = this.editPadding
        editLp.leftMargin = this.editPadding
        editLp.rightMargin = this.editPadding
        this.editText.setLayoutParams(editLp)
        this.editText.setGravity(8388611)
        this.editText.setBackground(null)
        this.editText.setHint(context.getString(R.string.text_box_hint_text))

        this.editText.setTextSize(15.0f)
        this.editText.setOnFocusChangeListener(TextBoxFocusListener(this))

        // The frame is drawn only if this layout already has focus here; bindBox later sets
        // drawing from its boxBorderShow argument.
        this.setWillNotDraw(!this.hasFocus())

        this.boxMenu = TextBoxMenuPopup(context)
        // Item type 1 copies, type 2 cuts (copy, then remove, then onCut), and type 3 removes
        // only. The clipboard text is the tag prefix followed by the Gson JSON of the bound
        // TextBox.
        this.boxMenu.listener = object : ItemClickListener
        {
            override fun onItemClick(view: View, type: Int, data: Any?)
            {
                if (type == 1) {
                    val attrStr = "[copybox][textbox]" + Gson().toJson(textBox)
                    ClipboardUtil.
                    copyToClipboard(context, attrStr)
                    onBoxCopyCutListener?.onCopy(this@NoteTextBoxLayout)
                }
                else if (type == 2) {
                    val attrStr = "[copybox][textbox]" + Gson().toJson(textBox)
                    ClipboardUtil.
                    copyToClipboard(context, attrStr)
                    onBoxRemoveListener?.onBoxRemove(this@NoteTextBoxLayout)
                    onBoxCopyCutListener?.onCut(this@NoteTextBoxLayout)
                }
                else if (type == 3) {
                    onBoxRemoveListener?.onBoxRemove(this@NoteTextBoxLayout)
                }

                // Runs for every item type, including types with no action, so any click closes
                // the menu.
                boxMenu.dismiss()
            }
        }
    }

    // Re-applies the TextBox bounds when one is bound; without one it lays out with the current
    // fields, which may still be -1.
    fun restoreBoundsFromBox()
    {
        if (this.textBox != null) {
            this.boxLeft = this.textBox!!.left
            this.boxTop = this.textBox!!.top
            this.boxRight = this.textBox!!.right
            this.boxBottom = this.textBox!!.bottom
        }

        this.layout(this.boxLeft, this.boxTop, this.boxRight, this.boxBottom)
    }

    // Order matters: the bounds are copied, clamped against the parent and then written back, so
    // the TextBox and the view agree before the text is set. The clamp uses the parent width only
    // if this view is already attached.
    fun bindBox(box: TextBox, boxBorderShow: Boolean)
    {
        this.textBox = box
        this.boxLeft = box.left
        this.boxTop = box.top
        this.boxRight = box.right
        this.boxBottom = box.bottom
        this.requestLayout()
        this.setWillNotDraw(!boxBorderShow)
        this.editText.setFocusable(true)
        this.editText.requestFocus()
        this.clampToParent()

        this.textBox!!.top = this.boxTop
        this.textBox!!.bottom = this.boxBottom
        this.textBox!!.left = this.boxLeft
        this.textBox!!.right = this.boxRight
        this.editText.setText(box.text)
    }

    fun getEditView(): EditText
    {
        return this.editText
    }

    // Closes an open popup so it does not stay on screen for a view that has left the window.
    protected override fun onDetachedFromWindow()
    {
        super.onDetachedFromWindow()
        if (this.boxMenu.isShowing()) {
            this.boxMenu.dismiss()
        }
    }

    // Called only while setWillNotDraw is false. Draws four dashed lines of 10px dash and 5px gap
    // with a 3px stroke, plus a 10px-radius dot at each corner of the inset frame.
    protected override fun onDraw(canvas: Canvas)
    {
        super.onDraw(canvas)
        this.borderPaint.setColor(ViewUtils.getThemeColor(this.getContext(), R.color.text_box_selected_line_color))
        this.borderPaint.setStrokeWidth(3f)
        this.borderPaint.setPathEffect(DashPathEffect(floatArrayOf(10f, 5f), 0f))

        canvas.drawLine(this.handleInset, this.handleInset, this.getWidth() - this.handleInset, this.handleInset, this.borderPaint)
        canvas.drawLine(
            this.handleInset,
            this.handleInset,
            this.handleInset,
            this.getHeight() - this.handleInset,
            this.borderPaint
        )
        canvas.drawLine(
            this.getWidth() - this.handleInset,
            this.handleInset,
            this.getWidth() - this.handleInset,
            this.getHeight() - this.handleInset,
            this.borderPaint
        )
        canvas.drawLine(
            this.handleInset,
            this.getHeight() - this.handleInset,
            this.getWidth() - this.handleInset,
            this.getHeight() - this.handleInset,
            this.borderPaint
        )
        canvas.drawCircle(this.handleInset, this.handleInset, 10f, this.borderPaint)
        canvas.drawCircle(this.getWidth() - this.handleInset, this.handleInset, 10f, this.borderPaint)
        canvas.drawCircle(this.handleInset, this.getHeight() - this.handleInset, 10f, this.borderPaint)
        canvas.drawCircle(
            this.getWidth() - this.handleInset,
            this.getHeight() - this.handleInset,
            10f,
            this.borderPaint
        )

        // The icon is cut to a 100x50 thumbnail, then scaled by 50/height, so newHeight and
        // iconHeight come out as 50. It is drawn at y 0, starting at width/2 - 50 so that it is
        // centred horizontally.
        val iconSize = 100

        val icon = ThumbnailUtils.extractThumbnail(
            (this.getResources().getDrawable(R.drawable.textbox_remove) as BitmapDrawable).getBitmap(),
            iconSize,
            iconSize / 2
        )

        val iconX = this.getWidth() / 2 - iconSize / 2
        val iconY: Int = 0
        val width: Float = icon.getWidth().toFloat()
        val height: Float = icon.getHeight().toFloat()
        val matrix: Matrix = Matrix()

        val scaleY: Float = iconSize / 2 / height
        val newHeight: Float = height * scaleY

        this.iconHeight = newHeight.toInt()

        val scaleX: Float = iconSize / width
        matrix.postScale(scaleX, scaleY)
        matrix.postTranslate(iconX.toFloat(), iconY.toFloat())

        canvas.drawBitmap(icon, matrix, null)
    }

    // When all four bounds are set and every current edge differs from its stored value, the view
    // lays itself out at the stored bounds and passes them to super. Otherwise it keeps the bounds
    // the parent gave.
    protected override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int)
    {
        if (this.boxBottom != -1 && this.boxTop != -1 && this.boxLeft != -1 && this.boxRight != -1
            && this.getLeft() != this.boxLeft && this.getRight() != this.boxRight && this.getTop() != this.boxTop && this.getBottom() != this.boxBottom
        ) {
            this.layout(this.boxLeft, this.boxTop, this.boxRight, this.boxBottom)
            super.onLayout(
                changed,
                this.boxLeft.toInt(),
                this.boxTop.toInt(),
                this.boxRight.toInt(),
                this.boxBottom.toInt()
            )
        } else {
            super.onLayout(changed, l, t, r, b)
        }
    }

    protected override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int)
    {
        // The height is forced to an EXACTLY spec of the box height before super measures the
        // children. The measured size is then replaced by the box size, or by 100x60 dp while any
        // bound is unset.
        val height = this.boxBottom - this.boxTop
        super.onMeasure(
            widthMeasureSpec, MeasureSpec.makeMeasureSpec(height
                .toInt(), MeasureSpec.EXACTLY)
        )
        if ((this.boxLeft == -1 || this.boxRight == -1) || this.boxTop == -1 || this.boxBottom == -1) {
            this.setMeasuredDimension(
                AutoSizeUtils.dp2px(this.getContext(), 100f), AutoSizeUtils
                    .dp2px(this.getContext(), 60f)
            )
        } else {
            this.setMeasuredDimension(this.boxRight - this.boxLeft, this.boxBottom - this.boxTop)
            // The editor is measured smaller than the box by 40dp on large screens and by 30dp
            // otherwise. If 30dp is 90px, a box 600px wide gives an editor 510px wide.
            if (NoteApplication.isLargeScreen()) {
                this.editText.measure(
                    MeasureSpec
                        .makeMeasureSpec(
                            this.boxRight - this.boxLeft - AutoSizeUtils.dp2px(this.getContext(), 40f),
                            MeasureSpec.EXACTLY
                        ),
                    MeasureSpec
                        .makeMeasureSpec(
                            this.boxBottom - this.boxTop - AutoSizeUtils.dp2px(this.getContext(), 40f),
                            MeasureSpec.EXACTLY
                        )
                )
            } else {
                this.editText.measure(
                    MeasureSpec
                        .makeMeasureSpec(
                            this.boxRight - this.boxLeft - AutoSizeUtils.dp2px(this.getContext(), 30f),
                            MeasureSpec.EXACTLY
                        ),
                    MeasureSpec
                        .makeMeasureSpec(
                            this.boxBottom - this.boxTop - AutoSizeUtils.dp2px(this.getContext(), 30f),
                            MeasureSpec.EXACTLY
                        )
                )
            }
        }
    }

    // Copies the current EditText text into the TextBox before returning it; returns null while no
    // box has been bound.
    public override fun getBox(): TextBox?
    {
        if (this.textBox != null) {
            this.textBox!!.text = this.editText.getText().toString()
        }

        return this.textBox
    }

    public override fun getView(): NoteTextBoxLayout
    {
        return this
    }

    public override fun setSpanStart(spanStart: Int)
    {
        this.spanStart = spanStart
    }

    public override fun getSpanStart(): Int
    {
        return this.spanStart
    }

    // Always returns true, so this view receives the whole gesture. Coordinates are relative to
    // the view, which itself moves during a drag.
    override fun onTouchEvent(event: MotionEvent): Boolean
    {
        val touchX = event.getX().toInt()
        val touchY = event.getY().toInt()

        when (event.getAction()) {
            MotionEvent.ACTION_DOWN -> {
                // Brings the box to the front on every press and records its edges before deciding
                // the drag mode.
                this.bringToFront()
                onBoxTouchEvent?.onTouchDown(this, event)
                this.savedTop = this.getTop()
                this.savedBottom = this.getBottom()
                this.savedRight = this.getRight()
                this.savedLeft = this.getLeft()

                this.touchDownX = touchX
                this.touchDownY = touchY

                // An 80px area at each corner resizes the box, elsewhere the box is moved
                if (touchX < 80 && touchY < 80) {
                    this.dragMode = 0
                } else if (touchX < 80 && touchY > this.getHeight() - 80) {
                    this.dragMode = cornerBottomLeft
                } else if (touchX > this.getWidth() - 80 && touchY < 80) {
                    this.dragMode = cornerTopRight
                } else if (touchX > this.getWidth() - 80 && touchY > this
                        .getHeight() - 80
                ) {
                    this.dragMode = cornerBottomRight
                } else {
                    event.getX()
                    event.getY()
                    this.dragMode = -1
                }
            }

            MotionEvent.ACTION_MOVE -> {
                // Because the view moves along with the finger, the delta is added to the current
                // edges on each event for a free move. For most corner resizes it is added to the
                // edges saved at ACTION_DOWN.
                val dx = touchX - this.touchDownX
                val dy = touchY - this.touchDownY

                // A free move lays the view out directly and keeps the saved edges in step. A
                // resize only changes the bounds and then requests a new layout.
                if (dragMode == -1) {
                    this.boxLeft = this.getLeft() + dx
                    this.boxBottom = this.getBottom() + dy
                    this.boxRight = this.getRight() + dx
                    this.boxTop = this.getTop() + dy

                    this.savedTop = this.boxTop
                    this.savedBottom = this.boxBottom
                    this.savedRight = this.boxRight
                    this.savedLeft = this.boxLeft
                    this.layout(this.savedLeft, this.savedTop, this.savedRight, this.savedBottom)
                } else {
                    var newLeft = this.boxLeft
                    var newTop = this.boxTop
                    var newRight = this.boxRight
                    var newBottom = this.boxBottom

                    if (dragMode == cornerBottomLeft) {
                        newLeft = this.savedLeft + dx
                        newBottom = this.savedBottom + dy
                    } else if (dragMode == 0) {
                        newLeft = this.getLeft() + dx
                        newTop = this.getTop() + dy
                        this.savedLeft = newLeft
                        this.savedTop = newTop
                    } else if (dragMode == cornerBottomRight) {
                        newRight = this.savedRight + dx
                        newBottom = this.savedBottom + dy
                    } else if (dragMode == cornerTopRight) {
                        newRight = this.savedRight + dx
                        newTop = this.savedTop + dy
                    }

                    // A resize is accepted only while both sides stay over 450px; otherwise this
                    // move event leaves the bounds unchanged. For a box 460 wide, dragging the
                    // right edge 20px left gives 440, which is rejected.
                    if (newRight - newLeft > 450 && newBottom - newTop > 450) {
                        this.boxTop = newTop
                        this.boxBottom = newBottom
                        this.boxLeft = newLeft
                        this.boxRight = newRight

                        this.requestLayout()
                    }
                }

                // Top zone: the window y minus realZoom times lastWidth is below 0. Bottom zone:
                // the window y plus the box height, lastHeight and the status bar height exceed
                // the screen height.
                val location = IntArray(2)
                this.getLocationInWindow(location)
                val translateY = location[1].toFloat()
                val lastWidth = ZoomState.instance.lastWidth

                val iconButtonYY: Float = translateY - ZoomState.instance.realZoom * lastWidth
                val yOffsetIndex = (iconButtonYY < 0.0f)

                val realBoxHeight: Int = location[1] + (this.boxBottom - this.boxTop ) + ZoomState.instance.lastHeight
                val bottomOffsetIndex = (realBoxHeight + ScreenMetrics.statusBarHeight > ScreenMetrics.screenHeight)

                // Ask the container to scroll while the box is dragged past the top or bottom edge
                if (yOffsetIndex) {
                    if (!this.edgeScrollActive) {
                        this.onBoxTouchEvent?.onTouchMove(this, event, true, -30)
                    }
                    this.edgeScrollActive = true
                }else if (
                    bottomOffsetIndex) {
                    if(!this.edgeScrollActive) {
                        this.onBoxTouchEvent?.onTouchMove(this, event, true, 30)
                    }
                    this.edgeScrollActive = true
                }else{
                    this.edgeScrollActive = false
                    onBoxTouchEvent?.onTouchMove(this, event, false, -1)
                }
            }

            MotionEvent.ACTION_UP -> {
                // When the bounds still match the TextBox, onTouchUp gets null and no update is
                // sent. Otherwise the bounds are clamped, stored and reported to both listeners.
                if (this.textBox != null) {
                    // 取消移动没有更新
                    if (this.textBox!!.top == this.boxTop && this.textBox!!.bottom == this.boxBottom
                        && this.textBox!!.left == this.boxLeft && this.textBox!!.right == this.boxRight
                    ) {
                        onBoxTouchEvent?.onTouchUp(null, event, dragMode)
                    } else {
                        this.clampToParent()

                        this.textBox!!.left = this.boxLeft
                        this.textBox!!.right = this.boxRight
                        this.textBox!!.top = this.boxTop
                        this.textBox!!.bottom = this.boxBottom

                        onBoxTouchEvent?.onTouchUp(this, event, dragMode)
                        onEditBoxUpdataListener?.onEditBoxUpdate(this)
                    }
                }

                // A resize changed only the fields, so a new layout is requested to apply them.
                if (this.dragMode != -1) {
                    this.requestLayout()
                }

                this.dragMode = -1

                // The menu x is the box centre plus panX, and the y is boxTop plus lastWidth and
                // panY minus the icon height. Both go through dpToPx, then x is moved left by half
                // the menu width and y down by lastHeight and the status bar.
                val iconAlphaCenterX: Float = (((this@NoteTextBoxLayout.boxRight + this@NoteTextBoxLayout.boxLeft) / 2).toFloat()+ ZoomState.instance.panX)
                val iconTop = this@NoteTextBoxLayout.boxTop + ZoomState.instance.lastWidth
                val iconAlphaCenterY: Float = ZoomState.instance.panY + iconTop - this@NoteTextBoxLayout.iconHeight

                val parent = this.getParent() as View
                // The menu is shown on every release, including a tap that did not move the box.
                this.boxMenu.showMenu(
                    parent, ZoomState.instance.dpToPx(iconAlphaCenterX)
                        .toInt() - boxMenu.getWidth()
                            / 2, ZoomState.instance.dpToPx(iconAlphaCenterY).toInt() + ZoomState.instance.lastHeight + ScreenMetrics.statusBarHeight, false
                )

                // Cleared so the next drag can send its one edge-scroll request again.
                edgeScrollActive = false
            }
        }

        return true
    }

}
