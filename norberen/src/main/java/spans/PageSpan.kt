package spans

/**
 * Space that moves the following text onto the next page.
 */
class PageSpan(width: Int, height: Int) : NoteSpaceSpan(width, height)
