/*
 * A LinearLayout box holding one ImageView that the user drags, rotates and scales on a note page,
 * with a delete icon and a rotate/scale handle drawn at its corners while it is focused and
 * unlocked. On ACTION_DOWN, onTouchEvent picks a mode from where the finger lands, applies drag or
 * rotate-plus-scale on ACTION_MOVE, and on ACTION_UP snaps the angle and clamps translation with
 * adjustTranslation. It then either removes the view or records the move in the undo manager and
 * reopens the operate popup. startState and endState bracket one gesture and are cleared at its
 * end; a locked imagesInfo turns every touch into a popup request.
 */
package com.milevio.norberen.widget

import app.note.action.ImageLayoutFocusListener
import app.note.action.ImageLockListener
import app.note.action.ImageUnlockListener
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import com.milevio.norberen.R
import com.milevio.norberen.bean.ImagesInfo
import listener.DoubleClickListener
import app.callback.ItemClickListener
import me.jessyan.autosize.utils.AutoSizeUtils
import app.dialog.OperateMenuPopup
import box.BoxTouchListener
import box.BoxTouchable
import app.depend.UndoRedoManager
import app.utils.ClipboardUtil
import utils.Env
import app.utils.LogUtil
import app.utils.ZoomState
import kotlin.math.abs
import kotlin.math.acos
import kotlin.math.sqrt

class NoteImageLayout : LinearLayout, BoxTouchable {
    /**
     * Running rotation for a scale-handle gesture: seeded from rotation on ACTION_DOWN, increased
     * by each move's angle, and snapped on ACTION_UP.
     */
    private var rotationAngle = 0f
    /**
     * Running uniform scale, seeded from scaleX on ACTION_DOWN, multiplied by each move's ratio
     * and clamped to MIN_SCALE..MAX_SCALE.
     */
    private var scale = 0f
    /**
     * Base point for drag mode; it is reset on every move, so each translation step uses only the
     * latest delta.
     */
    private var downRawX = 0f
    private var downRawY = 0f

    /**
     * Captured on ACTION_DOWN and ACTION_UP and compared to decide whether a history entry is
     * pushed; both are nulled after every ACTION_UP.
     */
    private var startState: UndoRedoManager.ViewHistoryLocation? = null
    private var endState: UndoRedoManager.ViewHistoryLocation? = null

    /**
     * Box center in screen pixels, computed once per gesture on ACTION_DOWN; it is the pivot for
     * both the rotation angle and the scale ratio.
     */
    private var centerX = 0f
    private var centerY = 0f

    private val MAX_SCALE = 2.5f
    private val MIN_SCALE = 0.3f
    private var iconSize = 0

    /**
     * -1 means drag the body, ZERO means the delete corner, SCALE_MODE means the rotate/scale
     * corner; it is reset to -1 after each ACTION_UP.
     */
    private var touchMode = -1

    private val SCALE_MODE = 4

    /**
     * Previous raw point of the scale handle, replaced on every scale-mode move, including moves
     * later rejected by the bounds check.
     */
    private var lastTouchX = 0f
    private var lastTouchY = 0f
    private var boxTouchListener: BoxTouchListener? = null

    private val paint = Paint()
    private lateinit var delBitmap: Bitmap
    private lateinit var spinBitmap: Bitmap

    /**
     * Double-click state: clickCount rises on each ACTION_DOWN and lastClickTime holds the time of
     * the first ACTION_UP.
     */
    private var lastClickTime = 0L
    private var clickCount = 0
    private var doubleClickListener: DoubleClickListener? = null
    private val DOUBLE_CLICK_INTERVAL = 300
    /**
     * When false, both onInterceptTouchEvent and onTouchEvent return false, so this box ignores
     * touches entirely.
     */
    private var interceptTouch = true
    lateinit var noteEditOperatePopup: OperateMenuPopup
    private var operateItemClickListener: ItemClickListener? = null
    lateinit var imageView: ImageView
    var imagesInfo: ImagesInfo? = null
    private var undoRedoHelper: UndoRedoManager? = null

    fun setIsInterceptTouch(intercept: Boolean) {
        this.interceptTouch = intercept
    }

    constructor(context: Context) : super(context) {
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initViews(context)
    }

    var onBoxTouchEvent: BoxTouchListener?
        get() = boxTouchListener
        set(boxTouchListener) {
            this.boxTouchListener = boxTouchListener
        }

    var onDoubleClickListener: DoubleClickListener?
        get() = doubleClickListener
        set(listener) {
            this.doubleClickListener = listener
        }

    var onOperateItemClickListener: ItemClickListener?
        get() = operateItemClickListener
        set(listener) {
            this.operateItemClickListener = listener
        }

    var undoRedoHelper2: UndoRedoManager?
        get() = undoRedoHelper
        set(helper) {
            this.undoRedoHelper = helper
        }

    /**
     * Writes the current rotation, scale and translation into imagesInfo before returning it;
     * imagesInfo must already be set, or the !! throws.
     */
    val imageInfo: ImagesInfo
        get() {
            imagesInfo!!.angle = rotation
            imagesInfo!!.scaleX = scaleX
            imagesInfo!!.scaleY = scaleY
            imagesInfo!!.translationX = translationX
            imagesInfo!!.translationY = translationY
            return imagesInfo!!
        }


    /**
     * Euclidean distance between two points, used to get the scale ratio around the box center.
     */
    private fun distance(target: Point, desti: Point): Float {
        val deltaX = (desti.x - target.x).toFloat()
        val deltaY = (desti.y - target.y).toFloat()
        return sqrt((deltaX * deltaX + deltaY * deltaY).toDouble()).toFloat()
    }


    private fun initViews(
        context: Context
    ) {
        // The 27dp iconSize is both the size of the corner bitmaps and the side of the hit squares
        // tested on ACTION_DOWN.
        iconSize = AutoSizeUtils.dp2px(context, 27f)
        val padding = AutoSizeUtils.dp2px(context, 14f)
        setPadding(padding, padding, padding, padding)
        setBackgroundColor(Color.TRANSPARENT)

        isFocusable = true
        isFocusableInTouchMode = true
        orientation = VERTICAL
        imageView= ImageView(context)
        addView(imageView)
        imageView.layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ).apply {
            gravity = Gravity.CENTER
            weight = 1f
        }
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        setOnFocusChangeListener(ImageLayoutFocusListener(this))
        // createBitmap crops the top-left iconSize square of each decoded resource, so each
        // resource must be at least iconSize wide and high or createBitmap throws.
        var bgBitmap = BitmapFactory.decodeResource(resources, R.drawable.note_img_box_bg)
        var scaleBitmap = BitmapFactory.decodeResource(resources, R.drawable.note_img_box_scale)
        delBitmap = Bitmap.createBitmap(bgBitmap, 0, 0, iconSize, iconSize)
        spinBitmap = Bitmap.createBitmap(scaleBitmap, 0, 0, iconSize, iconSize)

        noteEditOperatePopup = OperateMenuPopup(getContext())
        val items = listOf(
            getContext().getString(R.string.operate_lock),
            getContext().getString(R.string.cancel_diy_style),
            getContext().getString(R.string.operate_unlock),
            getContext().getString(R.string.character_duplicate),
            getContext().getString(R.string.delete)
        )
        // The same ImageLockListener instance serves as popupTouchListener and as the popup's item
        // listener; the unlock listener gets the same items list.
        val lockListener = ImageLockListener(this)
        popupTouchListener = lockListener
        popupItemListener= ImageUnlockListener(this,items)
        noteEditOperatePopup.setItems(items, lockListener)

    }

    /**
     * Keeps the scaled box on screen. The center is found in screen pixels and compared with the
     * scaled size to detect an overflow on each side. Since scaling pivots on the center, every
     * left branch works out to (currentWidth - width) / 2, which puts the scaled left edge at the
     * layout's own left. For example, width 200 at scaleX 0.5 gives currentWidth 100 and
     * translationX -50. The right and bottom branches place the scaled far edge 1050 or 1485 units
     * from that edge. The right and bottom checks run last, so they win when both sides overflow.
     */
    fun adjustTranslation(width: Int, height: Int) {
        // 屏幕边界处理：防止元素超出边界
        //calculate left
        val left = ZoomState.instance.dpToPx(
            getX() + width.toFloat() / 2
        )
        // calculate top
        var top = ZoomState.instance.dpToPx(
            getY() + height.toFloat() / 2
        )
        top += Env.topOffset

        val currentWidth = width * getScaleX()
        val currentHeight = height * getScaleY()
        val currentCompWidth = ZoomState.instance.dpToPx(currentWidth)
        val currentCompHeight = ZoomState.instance.dpToPx(currentHeight)


        // 左边界
        if (left - currentCompWidth / 2 < 0) {
            if (getScaleX() < 1) {
                translationX = (width - currentWidth) / 2 * -1
            } else if (getScaleX() > 1) {
                translationX = (currentWidth - width) / 2
            } else {
                translationX = 0f
            }
        }

        // 右边界
        if (left + currentCompWidth / 2 > Env.width) {
            if (getScaleX() < 1) {
                translationX =
                    (width - currentWidth) / 2 * -1 + 1050f - currentWidth
            } else if (getScaleX() > 1) {
                translationX = 1050f - currentWidth + (currentWidth - width) / 2
            } else {
                translationX = 1050f - currentWidth
            }
        }

        // 上边界
        if (top - currentCompHeight / 2 < 0) {
            if (getScaleY() < 1) {
                translationY = (height - currentHeight) / 2 * -1
            } else if (getScaleY() > 1) {
                translationY = (currentHeight - height) / 2
            } else {
                translationY = 0f
            }
        }
        //底部
        if (top + currentCompHeight / 2 > ZoomState.instance.dpToPx(
                1485f
            ) + AutoSizeUtils.dp2px(context, 20f)
        ) {
            if (getScaleY() < 1) {
                translationY =
                    (height - currentHeight) / 2 * -1 + 1485f - currentHeight
            } else if (getScaleY() > 1) {
                translationY =
                    1485f - currentHeight + (currentHeight - height) / 2
            } else {
                translationY =
                    1485f - currentHeight
            }
        }
    }

    /**
     * Lifts the popup above the box by a fraction of the box's diagonal d that depends on
     * rotation, so rotated corners do not cover it. For example, angle 180 and d 500 give 500 *
     * 180 / 225 = 400 pixels. Angles between 0 and 90 or below -270 get no lift. Horizontally the
     * popup is centered on the box, and vertically it sits 40dp plus half its height above the
     * lifted y.
     */
    fun showOperatePopup() {
        val loc = IntArray(2)
        getLocationInWindow(loc)
        var locationY = loc[1]
        val angle = rotation
        val w = width.toFloat() * scaleX
        val currentCompWidth = ZoomState.instance.dpToPx(w)
        val h = height.toFloat() * scaleY
        val currentCompHeight = ZoomState.instance.dpToPx(h)
        val d = sqrt(
            (currentCompHeight * currentCompHeight +
                    currentCompWidth * currentCompWidth).toDouble()
        )
        if (angle >= 90 && angle <= 225) {
            locationY = (locationY - d * (angle / 225).toDouble()).toInt()
        } else if (angle >= 225 && angle <= 360) {
            locationY = (locationY - d * (angle / 360).toDouble()).toInt()
        } else if (angle >= -135 && angle <= 0) {
            val v = (-angle / 135).toDouble()
            locationY = (locationY - d * v).toInt()
        } else if (angle >= -270 && angle <= -135) {
            val v = (135 / -angle).toDouble()
            locationY = (locationY - d * v).toInt()
        }

        // calculate left
        val left =
            ZoomState.instance.dpToPx(width.toFloat() / 2 + translationX)

        val operatePopupWidth: Int = noteEditOperatePopup.contentView.getMeasuredWidth()
        val operatePopupHeight: Int = noteEditOperatePopup.contentView.getMeasuredHeight()

        noteEditOperatePopup.showAtLocation(
            this,
            Gravity.NO_GRAVITY,
            (left - operatePopupWidth / 2).toInt(),
            (locationY - AutoSizeUtils.dp2px(context, 40f)) - operatePopupHeight / 2
        )

    }

    /**
     * Dismisses a showing popup before the superclass detaches the view, so the popup does not
     * outlive the box.
     */
    public override fun onDetachedFromWindow() {
        if (noteEditOperatePopup.isShowing) {
            noteEditOperatePopup.dismiss()
        }
        super.onDetachedFromWindow()
    }

    /**
     * Both listeners are assigned in initViews.
     */
    var popupTouchListener: ItemClickListener? = null
    var popupItemListener: ItemClickListener? = null
    /**
     * The handles are drawn only when the box has focus and an unlocked imagesInfo. The delete
     * icon goes top-left and the spin icon bottom-right, matching the hit squares tested on
     * ACTION_DOWN.
     */
    override fun onDrawForeground(canvas: Canvas) {
        super.onDrawForeground(canvas)
        if (hasFocus()
            && imagesInfo != null
            && !imagesInfo!!.is_lock) {
            canvas?.drawBitmap(delBitmap,0f, 0f, paint);
            canvas?.drawBitmap(spinBitmap,(width - iconSize).toFloat(), (height - iconSize).toFloat(), paint);
        }

    }

    /**
     * When ClipboardUtil.enabled is set, this first hides the soft keyboard and prints and ignores
     * any failure. For a locked box it shows the popup and returns true, so the gesture goes to
     * onTouchEvent, which consumes it without moving anything.
     */
    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        if (!interceptTouch) {
            return false
        }
        if (ClipboardUtil.enabled) {
            val token = windowToken
            try {
                val systemService = context.getSystemService(Context.INPUT_METHOD_SERVICE)
                (systemService as InputMethodManager).hideSoftInputFromWindow(
                    token,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (imagesInfo != null && imagesInfo!!.is_lock) {
            showOperatePopup()
            return true
        }

        return super.onInterceptTouchEvent(event)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (!interceptTouch) {
            return false
        }
        if (imagesInfo != null && imagesInfo!!.is_lock) {
            return true
        }
        // The first gesture on an unfocused box is consumed and never moves it. Only its ACTION_UP
        // brings the box to front, takes focus and shows the popup.
        if (!hasFocus()) {
            if (event!!.action == MotionEvent.ACTION_UP) {
                bringToFront()
                setFocusable(true)
                requestFocus()

                showOperatePopup()
            }
            return true
        }
        val x = event!!.x.toInt()
        val y = event.y.toInt()
        // First pass, double-click detection. The first ACTION_UP stores the time. A second
        // ACTION_UP within DOUBLE_CLICK_INTERVAL fires the listener with the local point shifted
        // up by Env.topOffset and resets both counters. A slower tap restarts the count at 1. For
        // example, ACTION_UP events at 1000 ms and 1250 ms are 250 ms apart, which is a double
        // click.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                clickCount++
            }

            MotionEvent.ACTION_UP -> {
                if (1 == clickCount) {
                    lastClickTime = System.currentTimeMillis()
                } else {
                    val currentTime = System.currentTimeMillis()
                    if (currentTime - lastClickTime <= DOUBLE_CLICK_INTERVAL) {
                        val x1 = event.x
                        var y1 = event.y
                        y1 -= Env.topOffset
                        LogUtil.logDebug("TAG", "performDoubleClick: 双击")
                        doubleClickListener?.onDoubleClick(x1, y1)
                        clickCount = 0
                        lastClickTime = 0
                    } else {
                        lastClickTime = currentTime
                        clickCount = 1
                    }
                }
            }

        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                boxTouchListener?.onTouchDown(null, event)
                // Hit test in local coordinates: the top-left iconSize square selects delete, the
                // bottom-right square selects rotate/scale, and anything else drags.
                touchMode = if (x < iconSize && y < iconSize) {
                    ZERO
                } else if (x > width - iconSize && y > height - iconSize) {
                    SCALE_MODE
                } else {
                    -1
                }
                rotationAngle = rotation
                lastTouchX = event.rawX
                lastTouchY = event.rawY
                scale = scaleX


                downRawX = event.rawX
                downRawY = event.rawY

                // calculate center x
                centerX =  ZoomState.instance.dpToPx(getX() + width.toFloat() / 2)


                // calculate center y
                centerY = ZoomState.instance.dpToPx(getY() + height.toFloat() / 2) + Env.topOffset

                startState = UndoRedoManager.ViewHistoryLocation(
                    width,
                    height,
                    rotation,
                    translationX,
                    translationY,
                    scaleX,
                    scaleY
                )

                // The popup is hidden for the whole gesture and shown again on ACTION_UP unless
                // the box is deleted.
                noteEditOperatePopup.dismiss()
            }

            MotionEvent.ACTION_MOVE -> {
                if (touchMode == -1) {
                    // Dividing the raw screen delta by realZoom converts it into the view's own
                    // translation units.
                    translationX =
                        translationX + (event.rawX - downRawX) / ZoomState.instance.realZoom
                    translationY =
                        translationY + (event.rawY - downRawY) / ZoomState.instance.realZoom
                    downRawX = event.rawX
                    downRawY = event.rawY
                } else if (touchMode == SCALE_MODE) {
                    val raxT = event.rawX
                    val rayT = event.rawY
                    val mainPoint = Point(centerX.toInt(), centerY.toInt())
                    val lastPoint = Point(lastTouchX.toInt(), lastTouchY.toInt())
                    val point = Point(event.rawX.toInt(), event.rawY.toInt())

                    val mLp = (lastPoint.x - mainPoint.x).toFloat()
                    val mLq = (lastPoint.y - mainPoint.y).toFloat()
                    val mCp = (point.x - mainPoint.x).toFloat()
                    val mCq = (point.y - mainPoint.y).toFloat()
                    val lcX = (point.x - lastPoint.x).toFloat()
                    val lcY = (point.y - lastPoint.y).toFloat()

                    val mLV = mLp * mLp + mLq * mLq
                    val mCV = mCp * mCp + mCq * mCq
                    val isPointerCw = (mCq * mLp - mCp * mLq) > 0

                    val lcV = lcX * lcX + lcY * lcY
                    val value = (mLV + mCV - lcV).toDouble()

                    var cosLcM = value / (2 * sqrt(mLV.toDouble()) * sqrt(mCV.toDouble()))
                    if (cosLcM > 1) {
                        cosLcM = 1.0
                    } else if (cosLcM < -1) {
                        cosLcM = -1.0
                    }
                    var resultAngle = if (isPointerCw) {
                        Math.toDegrees(acos(cosLcM))
                    } else {
                        -Math.toDegrees(acos(cosLcM))
                    }

                    var addAngle = rotationAngle + resultAngle.toFloat()
                    // Only totals beyond ±360 wrap, and the sign is kept: 370 becomes 10 and -370
                    // becomes -10.
                    if (addAngle > 360 || addAngle < -360) {
                        addAngle %= 360f
                    }
                    rotationAngle = addAngle
                    lastTouchX = raxT
                    lastTouchY = rayT
                    // The ratio of the current distance from the center to the previous one,
                    // pushed 0.008 further from 1. For example, 1.02 becomes 1.028 and 0.98
                    // becomes 0.972.
                    var scaleTemp = distance(mainPoint, point) / distance(mainPoint, lastPoint)
                    if (scaleTemp < 1) {
                        scaleTemp -= 0.008f
                    } else if (scaleTemp > 1) {
                        scaleTemp += 0.008f
                    }
                    scale *= scaleTemp
                    if (scale > MAX_SCALE) {
                        scale = MAX_SCALE
                    } else if (scale < MIN_SCALE) {
                        scale = MIN_SCALE
                    }
                    val scaledW = width * scale
                    val curWCompW = ZoomState.instance.dpToPx(scaledW)
                    val scaledH = height * scale
                    val activeH = ZoomState.instance.dpToPx(scaledH)
                    // The step is rejected if the new scaled box would cross the screen sides, the
                    // 30dp top margin or the parent's height plus 20dp. rotationAngle, scale and
                    // the last point have already taken the step, so the next accepted move
                    // includes it.
                    if (centerX - curWCompW / 2 < 0 || centerX + curWCompW / 2 > Env.width) {
                        return true
                    }
                    if (centerY - activeH / 2 < AutoSizeUtils.dp2px(context, 30f) || centerY + activeH / 2 > ZoomState.instance.dpToPx(
                            (parent as View).height.toFloat()
                        ) + AutoSizeUtils.dp2px(context, 20f)
                    ) {
                        return true
                    }

                    rotation = addAngle
                    scaleX = scale
                    scaleY = scale
                }
            }

            MotionEvent.ACTION_UP -> {
                // For example, 263 snaps to 270, 355 snaps to 0 and 45 stays 45.
                if (touchMode == SCALE_MODE) {
                    val sumAngle = rotationAngle
                    // snap to the nearest right angle when within 10 degrees of it
                    val angle = when {
                        (sumAngle >= 80 && sumAngle <= 100) -> {
                            90f
                        }

                        (sumAngle >= -90 && sumAngle <= -80) -> {
                            -90f
                        }

                        (sumAngle >= 170 && sumAngle <= 190) -> {
                            180f
                        }

                        (sumAngle >= -190 && sumAngle <= -170) -> {
                            -180f
                        }

                        (sumAngle >= 260 && sumAngle <= 280) -> {
                            270f
                        }

                        (sumAngle >= -280 && sumAngle <= -260) -> {
                            -270f
                        }

                        ((sumAngle >= -10 && sumAngle <= 10) || sumAngle >= 350 || sumAngle <= -350) -> {
                            0f
                        }

                        else -> sumAngle
                    }

                    LogUtil.logDebug("TAG", "reAngle: $rotationAngle $angle")
                    this.rotation = angle
                }

                // 屏幕边界处理：防止元素超出边界
                adjustTranslation(layoutParams.width, layoutParams.height)
                // The listener gets touchMode before any removal, so it can tell a delete from a
                // move.
                boxTouchListener?.onTouchUp(null, event, touchMode)
                // Deletion happens only on ACTION_UP after a DOWN in the delete corner, and moves
                // in that mode match neither move branch. History is pushed while parent is still
                // set, because the cast needs it.
                if (touchMode == ZERO) {
                    undoRedoHelper?.pushViewHistory(
                        "delete_box", parent as ViewGroup,
                        this
                    )
                    if (noteEditOperatePopup.isShowing) {
                        noteEditOperatePopup.dismiss()
                    }
                    (parent as ViewGroup).removeView(this)
                } else {
                    // For example, a pure drag of 15 by 5 units with no size, angle or scale
                    // change pushes no entry. startState is non-null only if this gesture's
                    // ACTION_DOWN ran.
                    endState = UndoRedoManager.ViewHistoryLocation(
                        width,
                        height,
                        rotation,
                        translationX,
                        translationY,
                        scaleX,
                        scaleY
                    )
                    // Translation (under 20 units on both axes), layout size, rotation and scale are
                    // compared. A gesture that only rotates or scales still adds a history entry.
                    if (!(abs(startState!!.translationX - endState!!.translationX) >= 20f) && !(abs(
                            startState!!.translationY - endState!!.translationY
                        ) >= 20f) && startState!!.height == endState!!.height && startState!!.width == endState!!.width
                        && startState!!.angle == endState!!.angle
                        && startState!!.scaleX == endState!!.scaleX && startState!!.scaleY == endState!!.scaleY
                    ) {
                        // barely moved and same size: no history entry
                    } else {
                        undoRedoHelper?.pushViewHistory(
                            "move_box", parent
                                    as ViewGroup, this, startState, endState
                        )
                    }

                    showOperatePopup()
                }
                // Clearing these after every ACTION_UP keeps one gesture's snapshots out of the
                // next.
                startState = null
                endState = null
                touchMode = -1
            }
        }
        return true
    }

    companion object {
        /**
         * touchMode value for a touch that starts in the top-left delete corner.
         */
        const val ZERO = 0
    }
}
