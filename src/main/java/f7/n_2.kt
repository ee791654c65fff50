/*
 * Saves and restores coroutine thread-context elements around running code. b() updates every such
 * element in the context and returns what is needed to undo that. a() must later receive that same
 * value with the same context. The shape of the saved value depends on how many such elements
 * there are.
 */
package f7

import kotlinx.coroutines.ThreadContextElement
import l4.a_2
import kotlin.coroutines.CoroutineContext

object n_2 {
    // Stands for a context that holds no thread-context elements
    @JvmField
    val a_5 = a_2("ZERO", 1)

    // Folds to 0 without thread-context elements, to the element itself for one, else to their count
    @JvmField
    val b_4: (Any?, CoroutineContext.Element) -> Any? = { state, element ->
        var next = state
        if (element is ThreadContextElement<*>) {
            // A non-Int state means one element was already seen, so it counts as 1; the fold
            // yields 0, the element, 2 and 3 for zero to three elements.
            val count = next as? Int ?: 1
            next = if (count == 0) element else count + 1
        }
        next
    }

    /**
     * Keeps the first thread-context element met in fold order; used when exactly one exists.
     */
    @JvmField
    val c_4: (ThreadContextElement<*>?, CoroutineContext.Element) -> ThreadContextElement<*>? = { found, element ->
        found ?: (element as? ThreadContextElement<*>)
    }

    /**
     * Stores each element's previous value at the cursor in fold order; the array is sized from
     * the count, so the stores fill it exactly.
     */
    @JvmField
    val d_4: (q_2, CoroutineContext.Element) -> q_2 = { state, element ->
        if (element is ThreadContextElement<*>) {
            state.a[state.b++] = element.updateThreadContext(state.c)
        }
        state
    }

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val e: (q_2, CoroutineContext.Element) -> q_2 = { state, element ->
        if (element is ThreadContextElement<*>) {
            (element as ThreadContextElement<Any?>).restoreThreadContext(state.c, state.a[state.b++])
        }
        state
    }

    @JvmStatic
    fun b(
        context: CoroutineContext,
        oldState: Any?,
    ): Any? {
        // A non-null oldState skips the counting fold and is used as the count or single element.
        val state = oldState ?: context.fold(0, b_4)!!
        if (state == 0) return a_5
        return when (state) {
            is Int -> context.fold(q_2(context, state), d_4)
            else -> (state as ThreadContextElement<*>).updateThreadContext(context)
        }
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(
        context: CoroutineContext,
        value: Any?,
    ) {
        when {
            value === a_5 -> return
            // Resetting the cursor replays the same fold order, so each element gets back the
            // value it saved.
            value is q_2 -> {
                value.b = 0
                context.fold(value, e)
            }

            else -> {
                val element = context.fold(null, c_4) as ThreadContextElement<Any?>
                element.restoreThreadContext(context, value)
            }
        }
    }
}
