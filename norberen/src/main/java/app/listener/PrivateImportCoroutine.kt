/*
 * Closes the loading dialog, then either shows an open-failure toast for a null or empty path or
 * starts NorbeRenImportActivity as a private import of that path.
 */
package app.listener

import android.content.Intent
import android.text.TextUtils
import com.milevio.norberen.R
import com.milevio.norberen.activity.NorbeRenImportActivity
import com.milevio.norberen.activity.PrivateSpaceActivity

suspend fun privateImportCoroutine(
    path: String,
    activity: PrivateSpaceActivity
) {

    activity.dismissLoadingDialog()
    if (TextUtils.isEmpty(path)) {
        activity.showToast(activity.getString(R.string.open_fail))

    } else {
        val intent = Intent(activity, NorbeRenImportActivity::class.java)
        intent.putExtra("importPath", path)
        intent.putExtra("isPublic", false)
        intent.putExtra("isNorbeRenImport", true)
        // The import's parent is the top entry of pathStack, read without removing it.
        intent.putExtra("parentUid", activity.pathStack.peek())
        // The result comes back under requestRefresh.
        activity.startActivityForResult(intent, activity.requestRefresh)
    }
}
