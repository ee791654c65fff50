package f7

import kotlin.coroutines.CoroutineContext

// Saved values of the context's thread-context elements; b is the read/write cursor
class q_2(
    @JvmField val c: CoroutineContext,
    size: Int,
) {
    @JvmField
    var b: Int = 0

    /**
     * One slot per thread-context element, sized by their count.
     */
    @JvmField
    var a: Array<Any?> = arrayOfNulls(size)
}
