package app.depend

import com.milevio.norberen.graphics.NotePath
import com.milevio.norberen.widget.NoteFrameLayout

/**
 * Drawn paths put on the clipboard: the page they came from, the paths, the centre of their
 * selection (subtracted from the paste point) and whether they were cut rather than copied.
 */
class PathClipboardEntry(
    val frameLayout: NoteFrameLayout,
    val paths: List<NotePath>,
    val offsetX: Float,
    val offsetY: Float,
    val isCut: Boolean
)
