package com.quaravan.quaravan.widget

import android.view.View

/**
 * The note toolbar's click listener: lets one click through per 500 ms, like ActivityClickListener.
 */
class ClickListenerWrapper(listener: View.OnClickListener) : ActivityClickListener(listener)
