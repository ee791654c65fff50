package app.norberen.listener

import box.BoxView

/**
 * Orders boxes from the top of the page down; a box without bounds counts as top 0.
 */
class BoxComparator : Comparator<BoxView> {
    override fun compare(first: BoxView, second: BoxView): Int {
        return (first.box?.top ?: 0).compareTo(second.box?.top ?: 0)
    }
}
