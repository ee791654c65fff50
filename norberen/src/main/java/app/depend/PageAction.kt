/*
 * BaseAction carrying a page's old and new NotePath lists, both private and nullable.
 */
package app.depend

import com.milevio.norberen.graphics.NotePath

data class PageAction protected constructor(
    override val type: String = "",
    private val oldPagelines: MutableList<NotePath?>? = null,
    private val newPagelines: MutableList<NotePath?>? = null
) : BaseAction(type) {

}
