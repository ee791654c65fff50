/*
 * Passes each voice level reported by the recorder to the record layout as a new sample.
 */
package app.listener

import app.audio.AudioRecorder
import com.milevio.norberen.widget.NoteRecordLayout

class NoteRecordLayoutBridge(
    private val layout: NoteRecordLayout
) : AudioRecorder.VoiceLevelListener {
    override fun onLevel(level: Int) {
        layout.addVoiceSample(level)
    }
}
