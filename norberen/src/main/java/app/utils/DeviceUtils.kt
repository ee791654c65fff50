/*
 * Exposes the device model, the Android SDK level and the release version, plus the ANDROID_ID
 * read through the application context.
 */
package app.utils

import android.annotation.SuppressLint
import android.os.Build
import android.provider.Settings

object DeviceUtils {
    /**
     * These fields are set once, when the object is first loaded.
     */
    @JvmField
    val DEVICE_NAME: String = Build.MODEL

    @JvmField
    val SDK_INT: Int = Build.VERSION.SDK_INT

    @JvmField
    val SYSTEM_VERSION: String = Build.VERSION.RELEASE

    fun getOSVersion(): String = Build.VERSION.RELEASE

    /** The device's ANDROID_ID, or "" when there is none. */
    @SuppressLint("HardwareIds")
    fun getUniqueId(): String =
        Settings.Secure.getString(AppInfo.appContext.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}
