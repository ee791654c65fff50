package spans

import editor.EditorSpan

/**
 * Spans the whole editor text; it marks the text as the editor's own and draws nothing.
 */
open class BaseSpan : EditorSpan
