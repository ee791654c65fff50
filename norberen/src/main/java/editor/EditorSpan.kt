package editor

/**
 * Marker of the spans the note editor creates and saves, so they can be told apart from spans the
 * framework adds.
 */
interface EditorSpan
