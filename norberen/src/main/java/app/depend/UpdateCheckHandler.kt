/*
 * Shows an update dialog when a fetched VersionBean is newer than the installed app. It skips only
 * when the stored version string matches this one and the stored refuse flag is true. Otherwise it
 * compares the remote code with the installed version code and, if newer and isShow is set, saves
 * the version string and fills UpdateDialog's title and locale-specific notes.
 */
package app.depend

import android.content.Context
import android.os.Build
import app.dialog.UpdateDialog
import app.utils.AppInfo
import app.utils.PreferenceStore
import com.milevio.norberen.R
import com.milevio.norberen.bean.VersionBean

fun handleVersionUpdate(context: Context, versionBean: VersionBean) {
    // An empty version_code becomes -1, which stays below any non-negative installed code, so no
    // dialog is shown for it.
    val versionCode = if (versionBean.version_code.isEmpty()) -1 else versionBean.version_code.toInt()
    // 获取SharePreferences中保存的版本号和是否忽略
    val VERSION = PreferenceStore.getString(
        context, "UPDATA_VERSION_CODE",
        ""
    )
    val VERSION_IS_REFUSE =
        PreferenceStore.getBoolean(context, "UPDATA_VERSION_IS_REFUSE", false)

    // 用户之前没有进行过操作或者不是忽略的版本号就弹窗
    if (VERSION != versionBean.version || !VERSION_IS_REFUSE) {
        // 获取应用当前版本号
        val pInfo = AppInfo.appContext.packageManager
            .getPackageInfo(AppInfo.appContext.packageName, 0)
        // longVersionCode exists only from API 28; older devices widen the int versionCode to Long
        // for the comparison.
        val localversion = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            pInfo.longVersionCode
        } else {
            pInfo.versionCode.toLong()
        }

        if (versionCode > localversion && versionBean.isShow) { // 需要显示更新
            PreferenceStore.putString(
                context,
                "UPDATA_VERSION_CODE",
                versionBean.version
            ) // 保存版本号
            val updateDialog = UpdateDialog(context)
            updateDialog.show()
            val title =
                "v" + versionBean.version + context.getString(R.string.update_title_nanme)
            updateDialog.title.setText(title)
            val content = versionBean.content
            val it = context.getString(R.string.i18nlan)
            var contenttxt = ""
            // Any i18nlan value other than the four listed leaves the dialog content empty.
            when (it) {
                "zh-rCN" ->
                    contenttxt = content.simplifiedChinese //简体中文
                "zh-rTW" ->
                    contenttxt = content.traditionalChinese //繁体中文
                "en" ->
                    contenttxt = content.english //英文
                "es" ->
                    contenttxt = content.spanish //西班牙文
            }
            updateDialog.content.setText(contenttxt)
        }
    }
}
