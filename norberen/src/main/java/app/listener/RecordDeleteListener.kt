/*
 * Deletes the clicked recording from the note in NoteEditActivity2, then refreshes or hides the
 * recording bar.
 */
package app.listener

import android.view.View
import app.callback.ItemClickListener
import com.milevio.norberen.activity.NoteEditActivity2
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class RecordDeleteListener(private val activity: NoteEditActivity2) : ItemClickListener {
    override fun onItemClick(view: View, index: Int, data: Any?) {
        if (activity?.noteInfo2?.record == null) {
            return
        }
        // Indexes past the end of the list are ignored.
        if (index < activity?.noteInfo2?.record!!.child_records.size) {
            activity?.noteInfo2?.record!!.child_records.removeAt(index)
            if (activity?.noteInfo2?.record!!.child_records.size > 0) {
                // The remaining durations are summed and shown as HH:mm:ss in GMT, so no local
                // offset is added, e.g. 3725000 ms shows 01:02:05; totals of 24 hours or more wrap
                // around.
                var duration = 0L
                for (child in activity?.noteInfo2?.record!!.child_records) {
                    duration += child.duration
                }
                val date = Date(duration)
                val simpleDateFormat = SimpleDateFormat("HH:mm:ss")
                simpleDateFormat.timeZone = TimeZone.getTimeZone("GMT+00:00")
                activity?.binding?.recordTimeText?.text = simpleDateFormat.format(date)
                activity?.binding?.recordProgress?.progress = 0
            } else {
                // With no recordings left, the whole record layout is hidden.
                activity?.binding?.recordLayout?.visibility = View.GONE
            }
        }
    }
}
