/*
 * Forwards each voice level reported by AudioRecorder to the NoteRecordLayout as a sample.
 */
package app.depend

import app.audio.AudioRecorder
import com.milevio.norberen.widget.NoteRecordLayout

class RecordLayoutListener(val layout: NoteRecordLayout) : AudioRecorder.VoiceLevelListener {
    override fun onLevel(level: Int) {
        layout.addVoiceSample(level)
    }

}
