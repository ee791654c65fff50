/*
 * Shows one attached file as a draggable card and turns its touches into a drag, a tap or a long
 * press. DOWN records the anchor and schedules the long-press runnable. MOVE shifts the
 * translation in page units and cancels the long press after 20 units of travel. UP or CANCEL
 * clamps the box to the page, writes the position back into fileBoxInfo and, for a short tap,
 * calls openFile. While interception is on, onBoxTouchEvent hears each DOWN and each UP or CANCEL.
 */
package com.milevio.norberen.widget

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.webkit.MimeTypeMap
import android.widget.FrameLayout
import androidx.core.content.FileProvider
import app.dialog.DeleteTipsDialog
import app.callback.ItemClickListener
import app.utils.ZoomState
import app.utils.showToast
import box.BoxTouchListener
import box.BoxTouchable
import com.milevio.norberen.R
import com.milevio.norberen.bean.FilesInfo
import com.milevio.norberen.databinding.ViewFileBoxBinding
import java.io.File
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * A file attached to a note page, shown as a card with its type, size and name. Dragging moves it,
 * a tap opens the file in another app, and a long press shows [contextMenu] (delete).
 */
class NoteFileBoxLayout : FrameLayout, BoxTouchable {
    val binding: ViewFileBoxBinding = ViewFileBoxBinding.inflate(LayoutInflater.from(context), this, true)
    var fileBoxInfo: FilesInfo? = null
    var filePath: String = ""
    var fileType: String = ""
    var contextMenu: DeleteTipsDialog? = null
    var onBoxTouchEvent: BoxTouchListener? = null

    /**
     * Told with type 1 when the box is to be removed.
     */
    var onRemovedListener: ItemClickListener? = null
    /**
     * When false, the card neither intercepts nor handles touches, so they reach its children or
     * fall through to its parent.
     */
    private var interceptTouch = true
    private var downRawX = 0f
    private var downRawY = 0f
    /**
     * This is the sum of |dx| + |dy| in page units since DOWN. A value of 20 or more makes the
     * gesture a drag, not a tap or a long press.
     */
    private var moved = 0f
    private val longPress = Runnable {
        contextMenu?.show()
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    fun setIsInterceptTouch(intercept: Boolean) {
        interceptTouch = intercept
    }

    /**
     * Opens the file through the app's FileProvider; the type comes from the file's extension.
     */
    fun openFile() {
        val uri = FileProvider.getUriForFile(context, "com.milevio.norberen.fileprovider", File(filePath))
        val intent = Intent(Intent.ACTION_VIEW)
        // NEW_TASK lets the activity start from a context that may not be an Activity, and the
        // read grant lets the viewer open the content uri.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.setDataAndType(uri, MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileType.lowercase()) ?: "*/*")
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            showToast(context, context.getString(R.string.open_fail))
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return interceptTouch
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!interceptTouch) {
            return false
        }
        val info = fileBoxInfo
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                onBoxTouchEvent?.onTouchDown(null, event)
                downRawX = event.rawX
                downRawY = event.rawY
                moved = 0f
                // The menu appears after 500 ms unless MOVE travels 20 units or the gesture ends
                // first.
                postDelayed(longPress, 500L)
            }

            MotionEvent.ACTION_MOVE -> {
                // Screen pixels are divided by the zoom to get page units; a locked box stays put.
                val dx = (event.rawX - downRawX) / ZoomState.instance.realZoom
                val dy = (event.rawY - downRawY) / ZoomState.instance.realZoom
                moved += abs(dx) + abs(dy)
                if (moved >= 20f) {
                    removeCallbacks(longPress)
                }
                // Travel is still counted for a locked box, so dragging a locked card cancels its
                // long press and its tap.
                if (info == null || !info.is_lock) {
                    translationX += dx
                    translationY += dy
                }
                // The anchor resets so that each MOVE adds only its own delta. For example, 30 px
                // at zoom 1.5 moves the card 20 units.
                downRawX = event.rawX
                downRawY = event.rawY
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                removeCallbacks(longPress)
                // Keeps the box inside the 1050 x 1485 page.
                translationX = max(0f, min(translationX, 1050f - width))
                // A card 300 units wide dropped at translationX 900 is pulled back to 750, and
                // negative values become 0.
                translationY = max(0f, min(translationY, 1485f - height))
                if (info != null) {
                    info.translationX = translationX
                    info.translationY = translationY
                }
                onBoxTouchEvent?.onTouchUp(null, event, -1)
                // A tap is an UP with under 20 units of travel, ending within 500 ms of DOWN,
                // which matches the long-press delay.
                if (event.action == MotionEvent.ACTION_UP && moved < 20f
                    && event.eventTime - event.downTime < 500L
                ) {
                    openFile()
                }
            }
        }
        // Every event is consumed while interception is on, so this view keeps receiving the rest
        // of the gesture.
        return true
    }
}
