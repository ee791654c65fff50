package spans

/**
 * Space kept free in the text beside a box.
 */
class SpaceSpan(width: Int, height: Int) : NoteSpaceSpan(width, height)
