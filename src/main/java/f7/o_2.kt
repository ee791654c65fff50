/*
 * Keeps nodes in an array-backed binary min-heap ordered by their Comparable order. Whenever a
 * node moves, its slot is written back through p_2, so it can later be removed by index. Insertion
 * sifts up; removal swaps the last node in and sifts up or down. Only e() locks on the heap.
 */
package f7

import app.work.g0_2

/**
 * Binary min-heap of [p_2] nodes; every node is told its heap and its index in it.
 */
open class o_2<T>
where T : p_2, T : Comparable<T> {
    @JvmField
    var a: Array<T?>? = null

    @Volatile
    private var _size = 0

    /**
     * The array starts at 4 slots and doubles when full, so a fifth insert grows it to 8; the new
     * node goes in last and sifts up.
     */
    @Suppress("UNCHECKED_CAST")
    fun a(node: T) {
        (node as g0_2.a_2).d(this)
        if (a == null) {
            a = arrayOfNulls<p_2>(4) as Array<T?>
        } else if (_size >= a!!.size) {
            a = a!!.copyOf(_size * 2)
        }
        a!![_size++] = node
        node.b = _size - 1
        f(_size - 1)
    }

    fun b(): T? = a?.get(0)

    fun c(): Boolean = _size == 0

    /**
     * Moves the last node into slot index, then sifts it up if it is smaller than its parent, or
     * down toward its smaller child. The removed node, now past the end, gets a null heap and
     * index -1.
     */
    fun d(index: Int): T {
        var i = index
        val nodes = a!!
        _size -= 1
        if (i < _size) {
            g(i, _size)
            val p = (i - 1) / 2
            if (i > 0 && nodes[i]!! < nodes[p]!!) {
                g(i, p)
                f(p)
            } else {
                while (true) {
                    var l = 2 * i + 1
                    if (l >= _size) break
                    val r = l + 1
                    val maxIndex = if (r < _size && this.a!![r]!! < this.a!![l]!!) r else l
                    if (this.a!![i]!! > this.a!![maxIndex]!!) {
                        g(i, maxIndex)
                        i = maxIndex
                    } else {
                        break
                    }
                }
            }
        }
        nodes[_size]!!.d(null)
        nodes[_size]!!.a(-1)
        return nodes[_size]!!.also { nodes[_size] = null }
    }

    fun e(): T? =
        synchronized(this) {
            if (_size > 0) d(0) else null
        }

    /**
     * The parent of i is (i-1)/2, so slot 5 compares with slot 2, then with slot 0.
     */
    fun f(start: Int) {
        var i = start
        while (i > 0) {
            val p = (i - 1) / 2
            if (a!![p]!! > a!![i]!!) {
                g(i, p)
                i = p
            } else {
                break
            }
        }
    }

    /**
     * Swaps two slots and updates both nodes' stored indexes, so they stay in step with the array.
     */
    fun g(
        i: Int,
        j: Int,
    ) {
        val first = a!![j]!!
        val second = a!![i]!!
        a!![i] = first
        a!![j] = second
        first.a(i)
        second.a(j)
    }
}
