/*
 * Handles the recording settings menu of the note editor. Actions 0 and 2 store a playback rate or
 * a replay flag on the note's record and do nothing when there is no record. Action 1 closes the
 * settings dialog and, if a record exists, opens the manage dialog listing its child recordings.
 */
package app.listener

import android.view.View
import app.callback.ItemClickListener
import com.milevio.norberen.activity.NoteEditActivity2

/**
 * 初始化笔记编辑页面录音设置菜单点击事件
 */
class NoteRecordMenuListener(private val activity: NoteEditActivity2) : ItemClickListener {
    override fun onItemClick(view: View, action: Int, data: Any?) {
        when (action) {
            0 -> {
                if (activity.noteInfo2.record == null) return
                val playRate = data as Float
                activity.noteInfo2.record!!.play_rate = playRate
                // Pausing and calling startPlayback again is how a new setting reaches audio that
                // is already playing; when nothing plays, only the record field changes.
                if (activity.audioPlayer != null && activity.audioPlayer!!.isPlaying()) {
                    activity.audioPlayer!!.pause()
                    activity.binding.recordSeekBar.max
                    activity.binding.recordSeekBar.progress
                    activity.startPlayback()
                }
            }

            1 -> {
                activity.recordSettingDialog.dismiss()
                if (activity.noteInfo2.record == null) return
                activity.recordManageDialog.show()
                val childRecordAdapter = activity.recordManageDialog.childRecordAdapter
                val childRecord = activity.noteInfo2.record
                val childRecords =  childRecord!!.child_records
                // The list is cleared before it is refilled so recordings from an earlier opening
                // don't remain.
                childRecordAdapter.records.clear()
                childRecordAdapter.records.addAll(childRecords)
                childRecordAdapter.notifyDataSetChanged()
            }

            2 -> {
                if (activity.noteInfo2.record == null) return
                val replay = data as Boolean
                activity.noteInfo2.record!!.is_replay = replay
                if (activity.audioPlayer != null && activity.audioPlayer!!.isPlaying()) {
                    activity.audioPlayer!!.pause()
                    activity.startPlayback()
                }
            }
        }
    }
}
