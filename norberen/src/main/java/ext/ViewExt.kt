package ext

import android.content.Context
import android.view.View
import app.work.ViewUtils

/** Sets the given margins; a side left out keeps its value. */
fun View.margin(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) =
    ViewUtils.setMargins(this, left, top, right, bottom)

/** Sets the given paddings; a side left out keeps its value. */
fun View.padding(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) =
    ViewUtils.setPaddings(this, left, top, right, bottom)

fun Context.resColor(colorRes: Int): Int = ViewUtils.getColor(this, colorRes)
