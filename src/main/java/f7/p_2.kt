package f7

/**
 * On removal the heap sets the index to -1 and the heap to null.
 */
interface p_2 {
    // Sets the node's index in its heap
    fun a(index: Int)

    fun c(): Int

    // Sets the heap that holds the node
    fun d(heap: o_2<*>?)

    fun f(): o_2<*>?
}
