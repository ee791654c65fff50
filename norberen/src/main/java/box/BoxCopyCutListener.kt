package box

/**
 * Copy or cut chosen on a box's menu.
 */
interface BoxCopyCutListener {
    fun onCopy(box: BoxView)

    fun onCut(box: BoxView)
}
