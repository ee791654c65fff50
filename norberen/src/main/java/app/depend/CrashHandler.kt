/*
 * Handles uncaught exceptions for the process. It collects version, OS and Build fields into a
 * map, turns them and the stack traces into a timestamped report, logs the report, appends it to a
 * crash file and then ends the process. context must be set before a crash arrives, because both
 * the package lookup and writeCrashLog use it with !!.
 */
package app.depend

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Process
import android.os.SystemClock
import app.utils.LogUtil
import app.utils.DeviceUtils
import java.io.File
import java.io.FileOutputStream
import java.io.PrintWriter
import java.io.StringWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import kotlin.system.exitProcess

@SuppressLint("SimpleDateFormat")
object CrashHandler : Thread.UncaughtExceptionHandler {
    var context: Context? = null
    /**
     * This map lives as long as the object, so a later report overwrites keys with the same name.
     * Being a HashMap, its entries print in no set order.
     */
    private val deviceInfo = HashMap<String, String>()

    private val dateFormat = SimpleDateFormat("yyyy-MM-dd")

    // Appends the log to crash.log and returns the file name
    fun writeCrashLog(log: String):String {
        var logDir = context!!.getExternalFilesDir("ErrorLog")!!.path
        var dir = File(logDir)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        logDir += File.separator + "crash.log"
        dir = File(logDir)
        if (!dir.exists()) {
            dir.createNewFile()
        }
        // The second argument opens the file in append mode, so each crash is added after earlier
        // reports instead of replacing them.
        val fos = FileOutputStream(dir, true)
        fos.use {
            it.write(log.toByteArray())
            it.flush()
        }
        return "crash.log"
    }

    override fun uncaughtException(thread: Thread, ex: Throwable) {
        ex.printStackTrace()
        val info: PackageInfo?
        try {
            info =
                context!!.packageManager.getPackageInfo(
                    context!!.packageName,
                    PackageManager.GET_ACTIVITIES
                )
            if (info != null) {
                val versionName = info.versionName + ""
                val versionCode = info.versionCode.toString() + ""
                deviceInfo["versionName"] = versionName // 版本名
                deviceInfo["versionCode"] = versionCode // 版本号
            }
            deviceInfo["deviceOsVersion"] =
                "Android-" + DeviceUtils.getOSVersion()
        } catch (_: PackageManager.NameNotFoundException) {
        }

        // Each declared field of Build is read reflectively with a null receiver, which works for
        // static fields. Any field that throws is skipped.
        val fields = Build::class.java.declaredFields
        for (field in fields) {
            try {
                field.isAccessible = true
                deviceInfo[field.name] = field[null].toString()
            } catch (_: Exception) {
            }
        }
        val sb = StringBuffer()
        try {
            // trimIndent drops the blank first and last lines and the four-space indent, which
            // leaves a blank line, the timestamp and a line break.
            sb.append(
                ("\n   \n    " + SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(
                    Date()
                )
                        + "\n    \n    ")
                    .trimIndent()
            )
            for ((key, value) in deviceInfo) {
                sb.append("$key=$value\n")
            }

            val writer = StringWriter()
            val printWriter = PrintWriter(writer)
            ex.printStackTrace(printWriter)
            // Walks the cause chain, appending each cause's trace until cause is null.
            var cause = ex.cause
            while (cause != null) {
                cause.printStackTrace(printWriter)
                cause = cause.cause
            }
            printWriter.flush()
            printWriter.close()
            sb.append(writer.toString())

            LogUtil.logMessage("exception",sb.toString())

            writeCrashLog(sb.toString())
        } catch (_: Exception) {
            sb.append("an error occured while writing file...\r\n")
        }

        // Waits one second and then kills its own process; exitProcess(1) follows in case that
        // call returns.
        SystemClock.sleep(1000)
        Process.killProcess(Process.myPid())
        exitProcess(1)
    }
}
