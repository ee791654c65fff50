/*
 * Dispatches private-space menu clicks. Position 0 creates a note, and 1 shows the folder dialog,
 * wired to PrivateSpaceFolderListener. Position 2 opens the system picker for one openable file of
 * any type and shows a loading dialog. Position -1 animates the first icon, only on large screens.
 */
package app.listener

import android.content.Intent
import android.view.View
import android.view.animation.AnimationUtils
import com.milevio.norberen.NoteApplication
import com.milevio.norberen.R
import com.milevio.norberen.activity.PrivateSpaceActivity
import app.callback.ItemClickListener
import app.dialog.CreateFolderDialog

class PrivateSpaceMenuListener(val activity: PrivateSpaceActivity): ItemClickListener {
    override fun onItemClick(view: View, pos: Int, data: Any?) {
        when(pos) {
            0 -> activity.createNote()
            1 -> {
                // The dialog is created once and reused, so its listener is assigned only once.
                if (activity.bulkDialog == null) {
                    activity.bulkDialog = CreateFolderDialog(activity)
                    activity.bulkDialog!!.folderCreatedListener = PrivateSpaceFolderListener(activity)

                }
                activity.bulkDialog!!.show()
            }
            2 -> {
                val intent = Intent(Intent.ACTION_GET_CONTENT)//action类型,
                // 打开任意格式并可获取,(根据请求时的category信息缩小)
                intent.setType("*/*")
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                // The picked file comes back through the activity's result callback under
                // REQUEST_OPEN_FILE.
                activity.startActivityForResult(intent, activity.REQUEST_OPEN_FILE)

                activity.showLoadingDialog(activity.getString(R.string.syning))
            }
            -1 -> {
                if (NoteApplication.isLargeScreen()) {
                    val translate = AnimationUtils.loadAnimation(activity, R.anim.translate_custom_view)
                    // fillAfter keeps the icon at the animation's end position.
                    translate.fillAfter = true
                    activity.rightBinding.firstIcon.startAnimation(translate)
                }
            }
        }

    }
}
