/*
 * Refreshes a record layout from its audio length: the length is stored on the record bean,
 * becomes the seek bar maximum, recording status is set to false, and the player is prepared with
 * the file path and length.
 */
package app.note.action;

import android.widget.SeekBar;

import com.milevio.norberen.bean.RecordBeen;
import com.milevio.norberen.databinding.ViewRecordBinding;
import com.milevio.norberen.widget.NoteRecordLayout;

import app.depend.ExoPlayHelper;

public final class RecordProgressRunnable implements Runnable {

    public final NoteRecordLayout recordLayout;

    public RecordProgressRunnable(NoteRecordLayout recordLayout) {
        this.recordLayout = recordLayout;
    }

    @Override
    public final void run() {
        long recordTime = recordLayout.getWavLength();
        RecordBeen recordBeen = recordLayout.recordBeen;
        recordBeen.setRecordTime(recordTime);
        ViewRecordBinding binding = recordLayout.binding;

        SeekBar seekBar = binding.progress;
        RecordBeen currentRecord = recordLayout.recordBeen;
        // The maximum is read back from the bean just updated, so it equals recordTime cast to
        // int, the same value later passed to prepare.
        seekBar.setMax((int) currentRecord.getRecordTime());
        recordLayout.setRecordStatus(false);
        ExoPlayHelper exoPlayHelper = recordLayout.getExoPlayHelper();
        // Without a player, only the bean, seek bar and status are updated.
        if (exoPlayHelper != null) {
            exoPlayHelper.prepare(recordLayout.filePath, (int) recordTime);
        }

    }
}
