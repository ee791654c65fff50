package zoomext

import app.utils.ZoomState

/** A page length in screen pixels at the current zoom. */
fun ZoomState.Companion.scale(value: Int): Float = instance.dpToPx(value.toFloat())
