/*
 * On success, files the new note under the public parent found for uid, saves the note-file tree
 * and observes the note in ConfigCache so the activity updates; on error it only dismisses the
 * loading dialog.
 */
package app.listener

import app.callback.ResultCallback
import app.depend.ConfigCache
import app.depend.DependHelper
import com.milevio.norberen.activity.MainActivity

class MainLoadCallback(private val uid: String, private val activity: MainActivity) :
    ResultCallback {
    override fun onSuccess(id: String?) {
        val newNote = DependHelper.createDepend(id!!, true)
        val parent = DependHelper.instance.findDependParent("public", uid)
        // When findDependParent finds no parent for uid, the note goes under pub_uncategorized.
        val uncategorizedUid = parent?.uid ?: "pub_uncategorized"
        DependHelper.instance.addPublicDepend(uncategorizedUid, newNote)
        DependHelper.instance.saveNoteFileDepend()
        // 新建的笔记通过LiveData监听器自动刷新
        ConfigCache.instance.observeNote(id).observe(activity, NewNoteObserver(activity, id))
    }

    override fun onError(error: String) {
        activity.dismissLoadingDialog()
    }
}
