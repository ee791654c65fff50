package app.gl

import app.work.a0_2
import app.work.b0_2
import app.work.n_2
import app.work.z_2
import java.util.logging.Logger

// Left out of the build: copies of library internals that nothing in the project calls, taken out
// of GlUtil.kt. printLine is OkHttp's TaskLogger.log (k7.a_2 = okhttp3.internal.concurrent.Task,
// k7.d_2 = TaskQueue, whose name is module-internal); dispatchResume is kotlinx.coroutines'
// DispatchedTask.resume (internal API).

fun printLine(
    logger: Logger,
    tracker: k7.a_2,
    record: k7.d_2,
    message: String
) {
    val padded = String.format("%-22s", message)
    logger.fine("${record.b} $padded: ${tracker.a}")
}

inline fun dispatchResume(task: b0_2, continuation: m6.d_2, mode: Int) {
    val taskState = task.e()
    val cause = (taskState as? n_2)?.a
    val state: Any? = if (cause != null) l4.c_2.b(cause) else task.c(taskState)
    when (mode) {
        0 -> continuation.resumeWith(state)
        1 -> a0_2.b(continuation, state)
        2 -> {
            val cont = continuation as z_2
            val context = cont.context
            val oldValue = f7.n_2.b(context, cont.f)
            try {
                cont.h.resumeWith(state)
            } finally {
                f7.n_2.a(context, oldValue)
            }
        }
        else -> throw IllegalStateException("Invalid mode $mode".toString())
    }
}
