package com.milevio.norberen.widget

import android.content.Context
import android.util.AttributeSet

/**
 * The name the note editor uses for [com.milevio.norberen.widget.Expired.NorbeRenEditText]. Views
 * are created under this name, so they can be handed to callers of either name.
 */
class NorbeRenEditText : com.milevio.norberen.widget.Expired.NorbeRenEditText {
    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    constructor(context: Context, attributeSet: AttributeSet, defStyle: Int) : super(context, attributeSet, defStyle)
}
