package app.utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs block on Dispatchers.IO, then on the main thread success with its result, or fallback with
 * what it threw; complete runs last either way.
 */
fun <T> launchIo(
    block: suspend () -> T,
    success: suspend (T) -> Unit = {},
    fallback: suspend (Throwable) -> Unit = {},
    complete: suspend () -> Unit = {}
): Job = MainScope().launch {
    val result = try {
        withContext(Dispatchers.IO) { block() }
    } catch (e: Throwable) {
        fallback(e)
        complete()
        return@launch
    }
    success(result)
    complete()
}

fun <T> launchCoroutine(
    block: suspend () -> T,
    success: suspend (T) -> Unit = {},
    fallback: suspend (Throwable) -> Unit = {},
    complete: suspend () -> Unit = {}
): Job = launchIo(block, success, fallback, complete)

fun <T> doWork(
    block: suspend () -> T,
    success: suspend (T) -> Unit = {},
    fallback: suspend (Throwable) -> Unit = {},
    complete: suspend () -> Unit = {}
): Job = launchIo(block, success, fallback, complete)

/** Runs block on the main thread. */
fun launchMain(block: suspend () -> Unit): Job = MainScope().launch { block() }

object CoroutineUtil {
    fun <T> doAsync(block: suspend () -> T, success: suspend (T) -> Unit = {}): Job = launchIo(block, success)

    fun launchMain(block: suspend () -> Unit): Job = app.utils.launchMain(block)
}
