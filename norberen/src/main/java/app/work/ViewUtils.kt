/*
 * View helpers in which a null side keeps that side's current value, so callers pass only what
 * changes. getThemeColor, updatePadding, showSoftKeyboard and the top-level setMargins forward to
 * the other members unchanged.
 */
package app.work

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat

/**
 * Small view helpers: colours, margins and paddings (a side left out keeps its current value),
 * and the soft keyboard.
 */
object ViewUtils {
    @JvmStatic
    fun getColor(context: Context, colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

    @JvmStatic
    fun getThemeColor(context: Context, colorRes: Int): Int = getColor(context, colorRes)

    @JvmStatic
    fun setMargins(view: View, left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
        // A view whose layout params hold no margins, or have not been set yet, is left unchanged.
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.setMargins(
            left ?: params.leftMargin,
            top ?: params.topMargin,
            right ?: params.rightMargin,
            bottom ?: params.bottomMargin
        )
        // Setting the params back is what makes the view lay out again; changing them in place
        // would not.
        view.layoutParams = params
    }

    @JvmStatic
    fun setPaddings(view: View, left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
        // Example: setPaddings(v, top = 24) on a view padded 8, 8, 8, 8 gives 8, 24, 8, 8.
        view.setPadding(
            left ?: view.paddingLeft,
            top ?: view.paddingTop,
            right ?: view.paddingRight,
            bottom ?: view.paddingBottom
        )
    }

    @JvmStatic
    fun updatePadding(view: View, left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) =
        setPaddings(view, left, top, right, bottom)

    /** Focuses view and asks the window to show the soft keyboard with it. */
    @JvmStatic
    fun showKeyboard(view: View, window: Window) {
        view.requestFocus()
        // The window mode asks for the keyboard even if the implicit showSoftInput request below
        // is declined. The mode stays on the window after the call.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    @JvmStatic
    fun showSoftKeyboard(view: View, window: Window) = showKeyboard(view, window)
}

fun setMargins(view: View, left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) =
    ViewUtils.setMargins(view, left, top, right, bottom)
