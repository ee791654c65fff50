/*
 * Single-method callback that receives a record bean together with a record layout.
 */
package app.note.action

import com.milevio.norberen.bean.RecordBeen
import com.milevio.norberen.widget.NoteRecordLayout

interface RecordSelectListener {
    fun onRecordSelected(record: RecordBeen, recordLayout: NoteRecordLayout)
}
