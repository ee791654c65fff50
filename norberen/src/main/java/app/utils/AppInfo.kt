package app.utils

import android.content.Context
import com.milevio.norberen.NoteApplication

object AppInfo {
    val appContext: Context
        get() = NoteApplication.appContext!!

    /** The installed versionName, or "" when the package manager has none. */
    fun getVersionName(): String =
        appContext.packageManager.getPackageInfo(appContext.packageName, 0).versionName ?: ""
}
