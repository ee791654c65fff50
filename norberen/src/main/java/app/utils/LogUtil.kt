/*
 * Takes the logging calls, but all three methods have empty bodies, so nothing is output.
 */
package app.utils

object LogUtil {

    @JvmStatic
    fun logMessage(tag: String, msg: String) {
        // 日志输出已关闭
    }

    @JvmStatic
    fun logDebug(tag: String?, msg: String) {
        // 日志输出已关闭
    }

    @JvmStatic
    fun d(tag: String?, msg: String) {
        // 日志输出已关闭
    }
}
