/*
 * Callback that receives the alignment chosen in TextAlignPopup, possibly null.
 */
package app.pen.dialog

import com.milevio.norberen.bean.TextAlignEnum

/**
 *  文本排列
 */

interface TextAlignListener {
    fun onAlignSelected(textAlignEnum: TextAlignEnum?)
}
