/*
 * Implements a drawing layer over a FrameLayout: while graffiti is true it takes every touch, and
 * the tool chosen in drawMenu decides whether the gesture draws a stroke, erases strokes it
 * touches, or makes a lasso selection. Strokes live in paths and are painted in onDrawForeground
 * over the child views. Selections can be dragged, cut or copied through CutCopyPopup, and cut
 * strokes wait in clipboardPaths until PasteCancelPopup places or restores them. Each change goes
 * through recordOperation to undoRedoHelper, and every action from one gesture or menu choice
 * shares one group id taken from ++sequence. undoRedoHelper must be assigned before any gesture or
 * menu action, since those sites dereference it with !!.
 */
package com.milevio.norberen.widget.Expired

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import app.depend.BaseAction
import app.depend.EditHistory
import app.depend.PathAction
import app.dialog.CutCopyPopup
import app.dialog.DrawMenuPopup
import app.dialog.PasteCancelPopup
import app.utils.ScreenMetrics
import app.utils.ZoomState
import app.utils.showToast
import com.milevio.norberen.NoteApplication
import com.milevio.norberen.R
import com.milevio.norberen.graphics.NotePath
import com.milevio.norberen.graphics.PenInfo
import app.callback.ItemClickListener
import kotlin.math.abs

/**
 * Holds the stroke list, selection state and clipboard that the touch handler and both popup
 * listeners read and change.
 */
class NoteFrameLayout2 : FrameLayout {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Undo history that receives every PathAction; its sequence counter supplies the group ids.
     */
    var undoRedoHelper: EditHistory? = null
    /**
     * Source of the active tool, colour, width and opacity; while it is null, touches are consumed
     * but nothing is drawn or selected.
     */
    var drawMenu: DrawMenuPopup? = null
    /**
     * When true, this layout intercepts and handles all touches itself instead of passing them to
     * its children.
     */
    var graffiti = false
    /**
     * Live stroke list in drawing order; it is drawn, hit-tested and changed in place by every
     * tool.
     */
    val paths: MutableList<NotePath> = mutableListOf()
    /**
     * The stroke being drawn, from ACTION_DOWN until ACTION_UP.
     */
    var currentPath: NotePath? = null
    /**
     * Previous touch point for a stroke; it is the control point of the next quadratic segment.
     */
    var lastX = 0f
    var lastY = 0f

    /**
     * Returns the live list, not a copy, so callers that change it change what is drawn.
     */
    fun getAllPaths(): List<NotePath> {
        return paths
    }

    /**
     * Returns the same live list as getAllPaths.
     */
    fun getGraffitiPaths(): MutableList<NotePath> {
        return paths
    }


    // ***********************Selection start.
    var selectionActive = false // Whether a selection is currently active
    /**
     * Selected strokes; after a cut they are still listed, which keeps the pending-paste branch of
     * the selection tool reachable.
     */
    var selectedPaths:  MutableList<NotePath> = mutableListOf()   // Paths selected for move or copy
    /**
     * Outline of the current selection; its bounds place the context menu and decide whether a
     * touch starts a drag.
     */
    var selectionPath: NotePath? = null
    /**
     * Previous touch point, used both for drawing the selection outline and as the drag start.
     */
    var prevX = 0f
    var prevY = 0f

    /**
     * Drag offset already applied during this drag, measured from the drag start, so each move
     * applies only the new part.
     */
    var lastDragX = 0f
    var lastDragY = 0f
    var clipboardPaths: MutableList<NotePath> = mutableListOf() // Temporary clipboard for cut/copy and paste
    /**
     * Centre of the cut selection; pasting shifts strokes so that this point lands on the chosen
     * touch point.
     */
    var pasteOriginX = 0f
    var pasteOriginY = 0f

// ***********************Selection end


    // ***********************Lasso Start.
    val hitPaths : MutableList<NotePath>  = mutableListOf()
    /**
     * Outline drawn for the erasing lasso tool; it exists only between ACTION_DOWN and ACTION_UP.
     */
    var lassoPath: NotePath? = null
    /**
     * Paint for the lasso outline, set up in initView.
     */
    val lassoPaint: Paint = Paint()
    var lassoPrevX = 0f
    var lassoPrevY = 0f
    // ***********************Lasso End



    private var totalOffsetX = 0f
    private var totalOffsetY = 0f

    lateinit var norbeRenEditText: NorbeRenEditText
    // Context menus
    private lateinit var cutCopyMenu: CutCopyPopup
    private lateinit var pasteCancelMenu: PasteCancelPopup



    /**
     * Both constructors run initView, which creates the popups that other methods use without null
     * checks.
     */
    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context)
    }

    /**
     * Clear active selection and dismiss any open context menu.
     */
    fun clearSelection() {
        // Resets the selection and empties both selectedPaths and clipboardPaths, so a pending
        // paste is dropped; dismissMenus keeps those lists.
        selectionActive = false
        selectionPath = null
        invalidate()
        selectedPaths.clear()
        clipboardPaths.clear()
        if (cutCopyMenu.isShowing()) cutCopyMenu.dismiss()
        if (pasteCancelMenu.isShowing()) pasteCancelMenu.dismiss()
    }

    /**
     * Sets up the lasso paint and both popups and binds their item listeners; it must run before
     * any touch or menu call, because the popup fields are lateinit.
     */
    fun initView(context: Context) {
        // FrameLayout skips its own drawing by default, which would leave the strokes painted in
        // onDrawForeground unseen.
        setWillNotDraw(false) // важно, чтобы onDraw вызывался
        // ***********************Lasso Start. Инициализация лассо
        lassoPaint.color = Color.WHITE
        lassoPaint.style = Paint.Style.STROKE
        lassoPaint.strokeWidth = 50f
        lassoPaint.isAntiAlias = true
        // Alpha 130 of 255 makes the wide white lasso band about half transparent.
        lassoPaint.alpha = 130
        lassoPaint.strokeCap = Paint.Cap.ROUND
        // ***********************Lasso end. Инициализация




        // Инициализация меню
        cutCopyMenu = CutCopyPopup(context)
        pasteCancelMenu = PasteCancelPopup(context)
        // Item 0 cuts the selection and item 1 copies it; each records its changes under one fresh
        // group id so that undo reverses them together.
        cutCopyMenu.listener = object : ItemClickListener {
            override fun onItemClick(view: View, position: Int, data: Any?) {
                when (position) {
                    0 -> { // Cut
                        cutCopyMenu.dismiss()
                        // The clipboard is emptied first, so only the latest cut can be pasted.
                        clipboardPaths.clear()
                        if (selectedPaths.isNotEmpty()) {
                            val groupId = ++undoRedoHelper!!.sequence
                            // Moves each selected stroke from paths into the clipboard and records
                            // a delete, so undo can bring it back.
                            for (path in selectedPaths) {
                                clipboardPaths.add(path)
                                paths.remove(path)
                                recordOperation("delete_path", path, groupId = groupId)
                            }
                            // Compute paste origin as centre of selection bounds
                            val bounds = RectF()
                            selectionPath?.computeBounds(bounds, false)
                            pasteOriginX = (bounds.left + bounds.right) / 2f
                            pasteOriginY = (bounds.top + bounds.bottom) / 2f
                            // selectionActive and selectedPaths stay set, so the next
                            // selection-tool touch opens the paste menu instead of starting a new
                            // selection.
                            selectionPath = null
                            invalidate()
                        }else{
                            showToast(context, context.getString(R.string.no_select_path))
                        }

                    }

                    1 -> { // Copy
                        cutCopyMenu.dismiss()
                        if (selectedPaths.isNotEmpty()) {
                            val groupId = ++undoRedoHelper!!.sequence
                            val copies = mutableListOf<NotePath>()
                            for (path in selectedPaths) {
                                // Copies are built with NotePath(path) and offset by 30 on each
                                // axis; the originals stay in place.
                                val copyPath = NotePath(path)
                                copyPath.noteOffset(30f ,30f  )
                                copies.add(copyPath)
                                paths.add(copyPath)
                                recordOperation("add_path", copyPath, groupId = groupId)
                            }
                            // Moves the selection outline by the same 30,30 and selects the
                            // copies, so a following drag or copy acts on the new strokes.
                            selectionPath?.noteOffset(30f,  30f)
                            selectedPaths.clear()
                            selectedPaths.addAll(copies)
                            invalidate()
                        }else{
                            showToast(context, context.getString(R.string.no_select_path))
                        }

                    }
                }
            }
        }

        // Item 0 pastes copies of the clipboard at the touch point saved in location; item 1 puts
        // the cut strokes back unchanged.
        pasteCancelMenu.listener = object : ItemClickListener {
            override fun onItemClick(view: View, position: Int, data: Any?) {
                when (position) {
                    0 -> { // Paste
                        pasteCancelMenu.dismiss()
                        selectedPaths.clear()
                        if (clipboardPaths.isNotEmpty()) {
                            // Offset that puts the old selection centre on the touch point: origin
                            // (200,300) and touch (350,320) give an offset of (150,20).
                            val x = pasteCancelMenu.location[0] - pasteOriginX
                            val y = pasteCancelMenu.location[1] - pasteOriginY
                            val groupId = ++undoRedoHelper!!.sequence
                            for (path in clipboardPaths) {
                                // Copies are pasted and the clipboard is cleared afterwards.
                                val pastedPath = NotePath(path)
                                pastedPath.noteOffset(x, y)
                                paths.add(pastedPath)
                                recordOperation("add_path", pastedPath, groupId = groupId)
                            }
                            clipboardPaths.clear()
                            invalidate()
                        }
                    }

                    // Cancel re-adds the cut stroke objects themselves and records them as
                    // additions, so the earlier delete and this add sit in separate undo groups.
                    1 -> { // Cancel
                        pasteCancelMenu.dismiss()
                        selectedPaths.clear()
                        if (clipboardPaths.isNotEmpty()) {
                            val groupId = ++undoRedoHelper!!.sequence
                            for (path in clipboardPaths) {
                                paths.add(path)
                                recordOperation(
                                    "add_path",
                                    path,
                                    groupId = groupId
                                )
                            }
                            clipboardPaths.clear()
                            invalidate()
                        }
                    }
                }
            }
        }

    }

    /**
     * Closes the selection outline and both menus but keeps selectedPaths and clipboardPaths.
     */
    fun dismissMenus() {
        selectionActive = false
        selectionPath = null
        invalidate()

        if (cutCopyMenu.isShowing()) cutCopyMenu.dismiss()
        if (pasteCancelMenu.isShowing()) pasteCancelMenu.dismiss()
    }



    /**
     * Wraps one stroke change in a PathAction and stores groupId in its position field; moveX and
     * moveY are only set for move_path.
     */
    fun recordOperation(
        type: String, notePath: NotePath, moveX: Float = 0f, moveY: Float = 0f, groupId: Int
    ) {
        val action: BaseAction = PathAction(type, notePath, moveX, moveY)
        action.position = groupId
        // With no history attached, the action is skipped silently.
        undoRedoHelper?.addAction(action)
    }


    /**
     * Closes the draw menu and context menus so they do not outlive this view's window.
     */
    override fun onDetachedFromWindow() {
        // Popups are closed here so they are not left attached to a window that is gone.
        super.onDetachedFromWindow()

        if (drawMenu != null && drawMenu!!.isShowing) {
            drawMenu?.dismiss()
        }
        if (cutCopyMenu.isShowing()) cutCopyMenu.dismiss()
        if (pasteCancelMenu.isShowing()) pasteCancelMenu.dismiss()
    }
    // **********************Canvas Start.
    override fun onDrawForeground(canvas: Canvas) {
        // Draws after the children, so strokes, the selection outline and the lasso appear on top
        // of the child views.
        super.onDrawForeground(canvas)
        for (path in paths) {
            // Every stored path needs a penInfo, because its paint is taken with !!.
            canvas?.drawPath(path, path.penInfo!!.paint)
        }
        selectionPath?.let{ canvas?.drawPath(it, it.penInfo!!.paint) }

        // ***********************Lasso Start. Если лассо приаттачено рисуем его
        lassoPath?.let {canvas?.drawPath(it, lassoPaint) }
        // ***********************Lasso end. Если лассо приаттачено рисуем его
    }
    // **********************Canvas End

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Intercepting keeps touches from reaching child views while drawing mode is on.
        if (graffiti) {
            return true
        }
        return super.onInterceptTouchEvent(ev)
    }


    /**
     * Builds a PenInfo from drawMenu for each event, then sends the event by mode: 0 to 2 draw
     * strokes, 3 selects, 4 erases; other modes are consumed and ignored.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // In drawing mode every event returns true, even when drawMenu is null and nothing
        // happens.
        if (graffiti) {
            // Build current pen info from the active drawing tool
            var pen: PenInfo? = null
            if (drawMenu != null) {
                pen = PenInfo()
                pen.mode  = drawMenu!!.selectedTool
                pen.color   = drawMenu!!.defaultPenColor
                if (pen.mode == 0) {
                    // Opacity percent becomes alpha with integer maths: 50 gives 50*255/100 = 127.
                    pen.alpha   = drawMenu!!.penWidthMenu.progressValue * 255 / 100
                    pen.strokeWidth = drawMenu!!.penWidthMenu.selectedWidth
                } else if (pen.mode == 1) {
                    pen.alpha   = drawMenu!!.rectPenWidthMenu.progressValue * 255 / 100
                    pen.strokeWidth = drawMenu!!.rectPenWidthMenu.selectedWidth
                } else if (pen.mode == 2) {
                    // This mode reads the percentage from the label text, so "40%" becomes 40 and
                    // then alpha 102; text that is not a number after removing "%" makes toInt
                    // throw.
                    pen.alpha   = drawMenu!!.rectPenMenu.binding.progressText.text.toString().replace("%", "").toInt() * 255 / 100
                    pen.strokeWidth = drawMenu!!.rectPenMenu.selectedWidth
                }
            }
            pen?.let {
                when (it.mode) {
                    0, 1, 2 -> {
                        when (event!!.action) {
                            MotionEvent.ACTION_DOWN -> {
                                // The new stroke is added to paths at once so it is drawn while in
                                // progress; the undo record is only made on ACTION_UP.
                                currentPath = NotePath().apply { penInfo = pen
                                    moveTo(event.x, event.y)
                                }
                                lastX = event.x
                                lastY = event.y
                                paths.add(currentPath!!)
                            }
                            MotionEvent.ACTION_UP -> {
                                // A finished stroke gets its own group, so one undo removes the
                                // whole stroke.
                                currentPath?.let { currentPath ->
                                    recordOperation("add_path", currentPath, groupId = ++undoRedoHelper!!.sequence)
                                }
                                currentPath = null
                            }
                            MotionEvent.ACTION_MOVE -> {
                                // Smooths the stroke by using the last point as control and ending
                                // at the midpoint: last (10,10) and touch (20,30) end the segment
                                // at (15,20).
                                currentPath?.noteQuadTo(lastX, lastY, (event.x + lastX) / 2, (event.y + lastY) / 2)
                                lastX = event.x
                                lastY = event.y
                                invalidate()

                            }
                        }

                    }

                    // **********************Lasso Start. Инструмент , лоссо

                    4 -> {
                        // Начало лассо
                        val x = event!!.x
                        val y = event.y

                        when (event.action) {
                            MotionEvent.ACTION_DOWN -> {
                                lassoPath = NotePath().apply { penInfo = pen
                                    moveTo(x, y)
                                }
                            }

                            MotionEvent.ACTION_MOVE -> {
                                lassoPath?.noteQuadTo(lassoPrevX, lassoPrevY, (x + lassoPrevX) / 2, (y + lassoPrevY) / 2)
                            }

                            MotionEvent.ACTION_UP -> {
                                // The lasso outline is dropped on lift, so the hit test for this
                                // same event runs with no lasso.
                                lassoPath = null
                            }
                        }

                        // Saved after the switch so the next ACTION_MOVE uses this point as its
                        // control point.
                        lassoPrevX = x
                        lassoPrevY = y

                        // Проверка каждого элемента на попадание в лассо

                        val bounds = RectF()
                        for (path in paths) {
                            path.computeBounds(bounds, true)
                            // Strokes with zero-size bounds, like a single tap, are hit only if
                            // the lasso bounds contain them; an empty lasso rectangle contains
                            // nothing, so they are not hit after ACTION_UP.
                            if (bounds.top == bounds.bottom && bounds.left == bounds.right) {
                                val lassoRect = RectF()
                                lassoPath?.computeBounds(lassoRect, true)
                                if (lassoRect.contains(bounds)) hitPaths.add(path)
                            } else if (bounds.contains(x, y)) {
                                hitPaths.add(path)
                            }
                        }

                        // Удаление с записью в undoHistory
                        if (hitPaths.isNotEmpty()) {
                            val groupId = ++undoRedoHelper!!.sequence
                            for (path in hitPaths) {
                                paths.remove(path)
                                recordOperation("delete_path", path, groupId = groupId)
                            }
                            // hitPaths is cleared here so the next event starts with an empty
                            // list.
                            hitPaths.clear()
                        }

                        invalidate()
                    }
                    // **********************Lasso End. Инструмент , лоссо

                    3 -> {
                        // Два под-режима на основе overlay меню:
                        //   1. Нет активного выделения → рисуем новый lasso через drag
                        //   2. Есть активное выделение → drag выделенные элементы,
                        //      ACTION_UP возвращает меню
                        if (selectionActive && selectedPaths.isNotEmpty()) {
                            // A paste is pending: show the paste menu at the touch point
                            if (clipboardPaths.isNotEmpty()) {
                                // With a cut pending, only ACTION_UP acts: it opens the paste menu
                                // at the lift point, and DOWN and MOVE are consumed without
                                // dragging.
                                if (event!!.action==MotionEvent.ACTION_UP){
                                    val z=ZoomState.Companion.instance
                                    val scale =  z.realZoom
                                    // Canvas to screen: add the pan, add lastWidth to y, scale by
                                    // realZoom, then add lastHeight and the status bar height to
                                    // y.
                                    val targetX =(event.x+z.panX)
                                    val targetY = ((event.y+z.panY)+ z.lastWidth)
                                    val b = pasteCancelMenu
                                    val predictX = (targetX * scale)
                                    val predictY= (targetY * scale) + z.lastHeight + ScreenMetrics.statusBarHeight

                                    val bx = b.getHeight()
                                    // Moves the popup up by its own height so it sits above the
                                    // touch point.
                                    val createdY = predictY - bx

                                    if (b.isShowing()) b.dismiss()
                                    val createdWidth = b.getWidth()
                                    // Centres the popup on x by subtracting half its width; in
                                    // landscape half the screen-size difference is added, for
                                    // example 2000 by 1200 adds 400.
                                    val popupX = predictX.toInt() - createdWidth / 2

                                    b.showAtLocation(
                                        this,
                                        Gravity.TOP or Gravity.LEFT,
                                    if (NoteApplication.isLandscape()) popupX + abs(ScreenMetrics.screenHeight - ScreenMetrics.screenWidth) / 2 else  popupX,
                                        createdY.toInt()

                                    )

                                    // Stores the touch point in view coordinates; the Paste item
                                    // reads it back to compute the offset.
                                    pasteCancelMenu.location[0] = event.x.toInt()   // record paste target x
                                    pasteCancelMenu.location[1] = event.y.toInt()  // record paste target y

                                }
                                return true

                            }
                            val x = event!!.x
                            val y = event.y
                            when (event.action) {
                                MotionEvent.ACTION_DOWN -> {
                                    // Check if touch is inside the selection bounding box
                                    val bounds = RectF()
                                    // A touch inside the outline's bounding box starts a drag; the
                                    // drag counters are reset so offsets count from this point.
                                    selectionPath?.computeBounds(bounds, false)
                                    val inside = bounds.contains(x, y)
                                    if (inside) {
                                        lastDragX = 0f
                                        lastDragY = 0f
                                        totalOffsetX = 0f
                                        totalOffsetY = 0f
                                    } else {
                                        // Выделение с нуля:- touched outside selection — start new lasso

                                        val prevSelPen = selectionPath?.penInfo
                                        // Clearing selectionActive sends the following MOVE and UP
                                        // events of this gesture to the new-lasso branch, which
                                        // goes on drawing this outline.
                                        selectionActive = false
                                        selectionPath = NotePath().apply { penInfo = prevSelPen
                                            moveTo(event.x, event.y)
                                        }
                                    }
                                    prevX = x; prevY = y
                                    if (cutCopyMenu.isShowing) cutCopyMenu.dismiss()
                                }

                                MotionEvent.ACTION_MOVE -> {
                                    // Drag: move all selected paths, update selection rectangle
                                    val dx = x - prevX
                                    val dy = y - prevY
                                    for (path in selectedPaths) {
                                        path.noteOffset(dx - lastDragX, dy - lastDragY)
                                    }
                                    totalOffsetX += dx - lastDragX
                                    totalOffsetY += dy - lastDragY
                                    // The outline moves with the strokes so later hit tests and
                                    // menu placement match their new position.
                                    selectionPath?.noteOffset(dx - lastDragX, dy - lastDragY)
                                    lastDragX = dx
                                    lastDragY = dy
                                    invalidate()
                                }

                                MotionEvent.ACTION_UP -> {
                                    // 1. Record undo for moved paths
                                    val groupId = ++undoRedoHelper!!.sequence
                                    for (path in selectedPaths) {
                                        recordOperation("move_path", path, totalOffsetX, totalOffsetY, groupId)
                                    }
                                    // 2. Show context menu near selection bounds (full screen coords)
                                    val bounds = RectF()
                                    selectionPath?.computeBounds(bounds, false)

                                    // Convert canvas coords to screen coords
                                    val z=ZoomState.Companion.instance

                                    val scale =  z.realZoom

                                    // The menu is centred on the top edge of the selection, then
                                    // converted with the same pan, lastWidth, zoom and lastHeight
                                    // steps as the paste menu, without the status bar height.
                                    val targetScreenX =((bounds.left+bounds.right)/2+z.panX)

                                    val targetScreenY = ((bounds.top+z.panY)+ z.lastWidth)
                                    var predictX = (targetScreenX * scale)
                                    var predictY= (targetScreenY * scale) + z.lastHeight


                                    cutCopyMenu.showAtPosition(this, predictX, predictY)
                                }
                            }

                            return true // Always consume while selection active
                        } else {
                            // --- Start new lasso selection ---
                            when (event!!.action) {
                                MotionEvent.ACTION_DOWN -> {
                                    // Starts a fresh outline with the current pen and makes it the
                                    // selection outline, replacing any earlier one.
                                    selectionActive = false
                                    selectionPath = NotePath().apply { penInfo = pen
                                        moveTo(event.x, event.y)
                                    }
                                    prevX = event.x
                                    prevY = event.y
                                    if (cutCopyMenu.isShowing) cutCopyMenu.dismiss()
                                }

                                MotionEvent.ACTION_MOVE -> {
                                    // Same midpoint smoothing as stroke drawing, applied to the
                                    // selection outline.
                                    selectionPath?.noteQuadTo(prevX, prevY, (event.x + prevX) / 2, (event.y + prevY) / 2)
                                    prevX = event.x
                                    prevY = event.y
                                    invalidate()
                                }

                                MotionEvent.ACTION_UP -> {

                                    // Closes the outline back to its first point before strokes
                                    // are tested against it.
                                    selectionPath?.noteQuadTo(prevX, prevY, selectionPath!!.startX, selectionPath!!.startY)

                                    selectionActive = true
                                    selectedPaths.clear()
                                    for (path in paths) {
                                        // A stroke joins the selection when its own contains check
                                        // against the outline passes.
                                        if( path.contains(selectionPath)){
                                            selectedPaths.add(path)
                                        }
                                    }
                                    if (selectedPaths.isEmpty()) {
                                        // Without selected strokes the outline is dropped, so the
                                        // bounds below stay at zero and the menu position comes
                                        // from the pan values only.
                                        selectionPath = null
                                    }
                                    invalidate()

                                    // Show context menu anchored above selection (full screen coords)
                                    val bounds = RectF()
                                    selectionPath?.computeBounds(bounds, false)

                                    // Convert canvas coords to screen coords
                                    val z=ZoomState.Companion.instance
                                    val scale =  z.realZoom

                                    val targetScreenX =((bounds.left+bounds.right)/2+z.panX)

                                    val targetScreenY = ((bounds.top+z.panY)+ z.lastWidth)
                                    // The cut and copy menu is shown after every lasso, even one
                                    // that selected nothing, where both items just show a toast.
                                    cutCopyMenu.showAtPosition(this, targetScreenX * scale, targetScreenY * scale+ z.lastHeight)
                                }
                            }
                            return true
                        }
                    }
                    else -> {}
                }
            }
            return true
        }

        // Outside drawing mode touches get the normal FrameLayout handling.
        return super.onTouchEvent(event)
    }


}
