package app.utils

/**
 * Callers keep their logging calls; both methods ignore tag and message.
 */
object LogUtil {

    fun logMessage(tag: String, msg: String) {
        // 日志输出已关闭
    }

    fun logDebug(tag: String?, msg: String) {
        // 日志输出已关闭
    }
}
