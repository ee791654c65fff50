/*
 * BaseAction for one NotePath with a mutable x and y offset.
 */
package app.depend

import com.milevio.norberen.graphics.NotePath

data class PathAction(
    override val type: String,
    val path: NotePath,
    var offsetX: Float,
    var offsetY: Float
) : BaseAction(type) {

}
