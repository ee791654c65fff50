package box

/**
 * A box view on a note page (image, text, file or record box) whose moves and removals go into
 * the undo history.
 */
interface BoxTouchable
