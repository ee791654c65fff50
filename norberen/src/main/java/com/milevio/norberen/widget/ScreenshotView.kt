/*
 * Draws a rectangular selection over its parent for taking a screenshot. startCapture shows the
 * view and sets the limits, a first drag draws the rectangle, and lifting the finger marks it
 * selected and opens a menu below it. While selected, a touch near a corner resizes from that
 * corner and a touch elsewhere moves the whole rectangle, both kept inside bounds. Menu items save
 * or share a bitmap cut from the parent by captureBitmap, or cancel, and each then calls
 * endCapture to reset and hide.
 */
package com.milevio.norberen.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import app.callback.ItemClickListener
import app.dialog.ScreenMenuPopup
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import app.utils.ScreenMetrics
import app.utils.ZoomState

class ScreenshotView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    // Translucent overlay color, used for the whole view before a rectangle exists and for the
    // area outside it afterwards.
    private val dimColor: Int = Color.parseColor("#44000000")

    private val controlPaintLazy = lazy { Paint(Paint.ANTI_ALIAS_FLAG) }
    private val controlPaint: Paint by controlPaintLazy
    // Side length in pixels of the square corner handles, which are centered on each corner; it is
    // an integer, so its half is 18.
    private val controlSize = 36
    private val bgPaintLazy = lazy { Paint(Paint.ANTI_ALIAS_FLAG) }
    private val bgPaint: Paint by bgPaintLazy

    private val borderPaintLazy = lazy { Paint(Paint.ANTI_ALIAS_FLAG) }
    private val paint: Paint by borderPaintLazy
    private val outlineWidth = 4f
    private val controlStrokeWidth = 4f
    private val controlStrokePaintLazy = lazy { Paint(Paint.ANTI_ALIAS_FLAG) }
    private val controlStrokePaint: Paint by controlStrokePaintLazy
    // Raw drag corners: start is where the first drag began and end is where it is now, so start
    // may lie right of or below end; -1 means no rectangle yet.
    var startX = -1f
    var endX = -1f
    var startY = -1f
    var endY = -1f
    var downX = -1f
    var downY = -1f
    var lastX = 0f
    var lastY = 0f

    private val touchSlopLazy: Lazy<Int> = lazy { ViewConfiguration.get(context).scaledTouchSlop }
    private val touchSlop: Int by touchSlopLazy
    private var selected = false
    // Limits for the rectangle, replaced by the RectF passed to startCapture (the same object, not
    // a copy); moves and resizes clamp to it.
    var bounds = RectF()
    // Corner being dragged: 0 is (startX,startY), 1 is (endX,startY), 2 is (startX,endY), 3 is
    // (endX,endY), and -1 moves the whole rectangle. These follow the raw start/end values, so
    // which screen corner each one means depends on the direction of the first drag.
    var dragHandle = -1
    // Normalized edges take the smaller or larger of start and end, so drawing and clamping work
    // whichever way the user dragged.
    private val drawTop: Float get() = if (startY <= endY) startY else endY
    private val drawBottom: Float get() = if (startY > endY) startY else endY
    private val drawLeft: Float get() = if (startX > endX) endX else startX
    private val drawRight: Float get() = if (startX > endX) startX else endX
    // Returns the shared tempRect, so the result is overwritten by the next read and must not be
    // kept.
    private val drawRect: RectF
        get() {
            tempRect.set(drawLeft, drawTop, drawRight, drawBottom)
            return tempRect
        }
    private val tempRect = RectF()
    private val outerPath = Path()
    private val innerPath = Path()
    private var listener: ScreenshotListener? = null
    private var popup: ScreenMenuPopup? = null

    init {
        val accentColor = Color.parseColor("#64A7FB")
        val handleFillColor = Color.parseColor("#ffffff")
        val handleStrokeColor = Color.parseColor("#64A7FB")

        paint.color = accentColor
        paint.strokeWidth = outlineWidth
        paint.style = Paint.Style.STROKE
        controlPaint.color = handleFillColor
        controlStrokePaint.color = handleStrokeColor
        controlStrokePaint.strokeWidth = controlStrokeWidth
        controlStrokePaint.style = Paint.Style.STROKE
        bgPaint.color = dimColor
        // Each menu choice ends with endCapture, which dismisses this popup and hides the view, so
        // any one choice closes the whole capture.
        popup = ScreenMenuPopup(context).apply {
            this.listener = object : ItemClickListener {
                override fun onItemClick(view: View, pos: Int, data: Any?) {
                    when (pos) {
                        0 -> {
                            //保存
                            val context = this@ScreenshotView
                            // captureBitmap returns null when nothing is selected or the bitmap
                            // cannot be made, and that is reported as onCaptureFailed instead of a
                            // save.
                            val corpBitmap = captureBitmap(context)
                            if (corpBitmap != null) {
                                this@ScreenshotView.listener?.onSave(corpBitmap)
                            } else {
                                this@ScreenshotView.listener?.onCaptureFailed()
                            }
                            this@ScreenshotView.endCapture()
                        }
                        1 -> {
                            //分享
                            val corpBitmap = captureBitmap(this@ScreenshotView)
                            if (corpBitmap != null) {
                                this@ScreenshotView.listener?.onShare(corpBitmap)
                            } else {
                                this@ScreenshotView.listener?.onCaptureFailed()
                            }
                            this@ScreenshotView.endCapture()
                        }
                        2 -> {
                            //取消
                            this@ScreenshotView.listener?.onCancel()
                            this@ScreenshotView.endCapture()
                        }
                    }
                }
            }
        }
    }

    var screenMode = false
    // Resets any earlier rectangle, so onDraw dims the whole view until a new drag starts.
    fun startCapture(rect: RectF) {
        screenMode = true
        bounds = rect
        startX = -1f
        endX = -1f
        startY = -1f
        endY = -1f
        selected = false
        visibility = View.VISIBLE
    }

    fun endCapture() {
        screenMode = false
        startX = -1f
        endX = -1f
        startY = -1f
        endY = -1f
        selected = false
        popup?.dismiss()
        visibility = View.INVISIBLE
    }


    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Asks the parent not to intercept on every event, so ancestors do not take over a drag
        // that starts here.
        parent.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(event)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (endX == -1f) {
            canvas.drawColor(dimColor)
        } else {
            val rect = drawRect
            outerPath.reset()
            innerPath.reset()

            val left = rect.left
            val top = rect.top
            val right = rect.right
            val bottom = rect.bottom

            val strokeHalf = outlineWidth / 2f

            outerPath.addRect(
                RectF(0f, 0f, width.toFloat(), height.toFloat()),
                Path.Direction.CCW
            )
            // The hole is widened by half the outline width so the dim layer does not cover the
            // outer half of the stroke drawn on the rectangle's edge.
            innerPath.addRect(
                left - strokeHalf,
                top - strokeHalf,
                right + strokeHalf,
                bottom + strokeHalf,
                Path.Direction.CCW
            )

            // DIFFERENCE leaves the full view minus the hole, so only the area outside the
            // selection is darkened.
            outerPath.op(innerPath, Path.Op.DIFFERENCE)
            canvas.drawPath(outerPath, bgPaint)
            canvas.drawRect(rect, paint)

            val half = controlSize / 2
            val strokeHalf_ = controlStrokeWidth / 2f

            // Handle squares span half a handle size on each side of every corner; for left = 100
            // the left handles cover 82 to 118.
            val lStart = left - half
            val lEnd = left + half
            val tStart = top - half
            val tEnd = top + half
            val rStart = right - half
            val rEnd = right + half
            val bStart = bottom - half
            val bEnd = bottom + half

            // Draw filled handles
            canvas.drawRect(lStart, tStart, lEnd, tEnd, controlPaint) // top-left
            canvas.drawRect(rStart, tStart, rEnd, tEnd, controlPaint) // top-right
            canvas.drawRect(rStart, bStart, rEnd, bEnd, controlPaint) // bottom-right
            canvas.drawRect(lStart, bStart, lEnd, bEnd, controlPaint) // bottom-left

            // Inset by half the stroke width so the stroke stays inside each handle
            canvas.drawRect(
                lStart + strokeHalf_,
                tStart + strokeHalf_,
                lEnd - strokeHalf_,
                tEnd - strokeHalf_,
                controlStrokePaint
            ) // top-left

            canvas.drawRect(
                rStart + strokeHalf_,
                tStart + strokeHalf_,
                rEnd - strokeHalf_,
                tEnd - strokeHalf_,
                controlStrokePaint
            ) // top-right

            canvas.drawRect(
                rStart + strokeHalf_,
                bStart + strokeHalf_,
                rEnd - strokeHalf_,
                bEnd - strokeHalf_,
                controlStrokePaint
            ) // bottom-right

            canvas.drawRect(
                lStart + strokeHalf_,
                bStart + strokeHalf_,
                lEnd - strokeHalf_,
                bEnd - strokeHalf_,
                controlStrokePaint
            ) // bottom-left
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            // Before selection, this only records where the drag began. After selection, it picks
            // a handle if the touch is within 50 px of a corner on both axes, checked from 0 to 3
            // so the first match wins when corners are close.
            MotionEvent.ACTION_DOWN -> {
                if (!selected) {
                    downX = event.x
                    downY = event.y
                } else if (abs(startX - event.x) < 50 && abs(startY - event.y) < 50) {
                    dragHandle = 0
                } else if (abs(endX - event.x) < 50 && abs(startY - event.y) < 50) {
                    dragHandle = 1
                } else if (abs(startX - event.x) < 50 && abs(endY - event.y) < 50) {
                    dragHandle = 2
                } else if (abs(endX - event.x) < 50 && abs(endY - event.y) < 50) {
                    dragHandle = 3
                } else {
                    dragHandle = -1
                }
            }
            MotionEvent.ACTION_MOVE -> {
                if (!selected) {
                    // 判断移动的距离是否大于最小值
                    if (abs(event.x - downX) >= touchSlop && abs(event.y - downY) >= touchSlop) {
                        startX = downX
                        startY = downY
                        endX = event.x
                        endY = event.y
                    }
                    lastX = event.x
                    lastY = event.y
                    invalidate()
                    return true
                } else {
                    // Deltas are measured from lastX/lastY, which every event updates, so each
                    // move applies only the distance since the previous event.
                    val dx = event.x - lastX
                    val dy = event.y - lastY

                    when (dragHandle) {
                        -1 -> {
                            val drawLeft = this.drawLeft
                            val drawRight = this.drawRight
                            val drawTop = this.drawTop
                            val drawBottom = this.drawBottom
                            // Clamps the shift so no edge leaves bounds. With bounds 0 to 1000,
                            // edges 20 and 220 and dx = -50, max(-50, -20) gives -20, so the
                            // rectangle stops at the left limit.
                            var validMoveX = min(max(dx, bounds.left - drawLeft), bounds.right - drawRight)
                            var validMoveY = min(max(dy, bounds.top - drawTop), bounds.bottom - drawBottom)
                            startX += validMoveX
                            endX += validMoveX
                            startY += validMoveY
                            endY += validMoveY
                            lastX = event.x
                            lastY = event.y
                            invalidate()
                            return true
                        }
                        0 -> {
                            startX += dx
                            startY += dy
                        }
                        1 -> {
                            endX += dx
                            startY += dy
                        }
                        2 -> {
                            startX += dx
                            endY += dy
                        }
                        3 -> {
                            endX += dx
                            endY += dy
                        }
                    }
                    // After a corner drag each coordinate is clamped on its own, so a corner can
                    // be pulled past the opposite one; that just swaps the normalized edges.
                    startX = max(bounds.left, startX)
                    startX = min(bounds.right, startX)
                    startY = max(bounds.top, startY)
                    startY = min(bounds.bottom, startY)
                    endX = max(bounds.left, endX)
                    endX = min(bounds.right, endX)
                    endY = max(bounds.top, endY)
                    endY = min(bounds.bottom, endY)
                    lastX = event.x
                    lastY = event.y
                    invalidate()
                    return true
                }
            }
            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_UP -> {
                // Any drawn rectangle becomes the selection when the finger lifts or the gesture
                // is cancelled; later touches then edit it instead of drawing a new one.
                if (startX != -1f) {
                    selected = true
                }
                if (selected) {
                    val rvLocation = IntArray(2)
                    this@ScreenshotView.getLocationInWindow(rvLocation)
                    val drawLeft = this.drawLeft
                    val drawRight = this.drawRight
                    val drawBottom = this.drawBottom
                    val centerX = (drawLeft + drawRight) / 2
                    // The popup position adds the zoom pan stored by the layout to the selection's
                    // horizontal center and bottom edge, then passes the result through
                    // ZoomState.dpToPx.
                    val popupX = ZoomState.instance.panX + centerX
                    val popupY = ZoomState.instance.panY + drawBottom
                    // x is shifted left by half the popup width to center it under the selection.
                    // y adds ZoomState.lastHeight, the status bar height and a 10 dp gap, rounded
                    // as density * 10 + 0.5, which is 30 px at density 3.
                    popup?.let { popupLazy ->
                        popupLazy.showAtLocation(
                            this,
                            Gravity.TOP or Gravity.LEFT,
                            ZoomState.instance.dpToPx(popupX).toInt() - popupLazy.width / 2,
                            ZoomState.instance.dpToPx(popupY).toInt() +
                                    ZoomState.instance.lastHeight +
                                    ScreenMetrics.statusBarHeight +
                                    (context.resources.displayMetrics.density * 10 + 0.5f).toInt() // dp转成px
                        )
                    }
                }
            }
        }
        // Reached by down, up, cancel and any other action; every move branch returns before this
        // point.
        lastX = event.x
        lastY = event.y
        invalidate()
        return true
    }

    companion object {
        @JvmStatic
        fun captureBitmap(screenshotView: ScreenshotView): Bitmap? {
            try {
                // 获取父视图
                val viewParent = screenshotView.parent
                // Translating by the negative smaller start coordinates moves the selection's
                // top-left to the bitmap origin, so drawing the whole parent leaves only the
                // selected area in the bitmap. Alpha 0 keeps this overlay and its dimming out of
                // the picture.
                if (viewParent is ViewGroup && screenshotView.selected) {
                    // 创建所需大小的 Bitmap
                    val bitmap = Bitmap.createBitmap(
                        abs(screenshotView.endX - screenshotView.startX).toInt(),
                        abs(screenshotView.endY - screenshotView.startY).toInt(),
                        Bitmap.Config.ARGB_8888
                    )
                    // 创建 Canvas
                    val canvas = Canvas(bitmap)
                    // 平移画布，使 Bitmap 的左上角与选中区域的左上角对齐
                    canvas.translate(
                        -screenshotView.startX.coerceAtMost(screenshotView.endX),
                        -screenshotView.startY.coerceAtMost(screenshotView.endY)
                    )
                    // 暂时隐藏当前 View
                    screenshotView.alpha = 0f
                    // 绘制指定区域的所有内容
                    viewParent.draw(canvas)
                    // 显示当前 View
                    screenshotView.alpha = 1f
                    // 返回生成的 Bitmap
                    return bitmap
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }
    }

    fun setOnScreenshotListener(listener: ScreenshotListener) {
        this.listener = listener
    }

    // onSave and onShare receive the bitmap cut by captureBitmap, and onCaptureFailed replaces
    // either of them when that bitmap is null.
    interface ScreenshotListener {
        fun onSave(bitmap: Bitmap)

        fun onShare(bitmap: Bitmap)

        fun onCancel()

        fun onCaptureFailed()
    }

    fun setScreen(screenMode: Boolean) {
        this.screenMode = screenMode
    }
}
