/*
 * Turns each playback position report into a running total in activity.playProgress. That total is
 * wrapped to the merged recording's length, and unless the user is seeking, it drives the seek bar
 * and an HH:mm:ss label. seekChildIndex holds the last reported position between calls, and -1
 * marks that no report has arrived yet.
 */
package app.listener;

import android.widget.TextView;

import com.milevio.norberen.activity.NoteEditActivity2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import app.depend.ExoPlayHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class RecordProgressListener
                    implements ExoPlayHelper.RecordTimerListener {

    public final NoteEditActivity2 activity;

    /**
     * Shared holder for the merged duration. Its value must be nonzero, or the modulo below throws
     * ArithmeticException.
     */
    public final Ref.LongRef mergeDuration;

    public RecordProgressListener(NoteEditActivity2 activity, Ref.LongRef duration) {
        this.activity = activity;
        this.mergeDuration = duration;
    }

    public final void onRecordProgress(int progressMillis) {
        NoteEditActivity2 activity = this.activity;
        Ref.LongRef mergeRecordDuration = this.mergeDuration;
        int unusedFlag = NoteEditActivity2.UNUSED_FLAG;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(mergeRecordDuration, "$mergeRecordDuration");
        int seekChildIndex = activity.seekChildIndex;
        int progress;
        // With no earlier report, the first step is measured from the player's startOffset, so the
        // player must not be null here.
        if (seekChildIndex == -1) {
            ExoPlayHelper audioPlayer = activity.audioPlayer;
            Intrinsics.checkNotNull(audioPlayer);
            progress = (int)(progressMillis - audioPlayer.startOffset);
        } else {
            // A position below the last one counts in full, as a restart. Example: last 4000, now
            // 4500 adds 500; last 4000, now 300 adds 300.
            progress = (progressMillis < seekChildIndex) ? progressMillis : progressMillis - seekChildIndex;
        }

        activity.playProgress += progress;
        activity.seekChildIndex = progressMillis;
        long index = activity.playProgress;
        // Example: playProgress 70000 with a duration of 60000 gives 10000 ms into the current
        // loop.
        long remaining = index % mergeRecordDuration.element;
        if(!activity.isSeeking) {
            if (remaining < activity.getBinding().recordSeekBar.getMax()) {
                activity.getBinding().recordSeekBar.setProgress((int) remaining);
                TextView textView = activity.getBinding().recordTimeText;
                Date date = new Date(remaining);
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
                // UTC formatting makes the millisecond count read as elapsed time rather than a
                // local clock time; the hours wrap after 24.
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
                String text = simpleDateFormat.format(date);
                Intrinsics.checkNotNullExpressionValue(text, "simpleDateFormat.format(date)");
                textView.setText(text);
            } else {
                // When remaining reaches the bar's max, the bar resets to 0 but the label shows
                // the full duration.
                activity.getBinding().recordSeekBar.setProgress(0);
                TextView textView2 = activity.getBinding().recordTimeText;
                long j2 = mergeRecordDuration.element;
                Date date2 = new Date(j2);
                SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("HH:mm:ss");
                simpleDateFormat2.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
                String format = simpleDateFormat2.format(date2);
                Intrinsics.checkNotNullExpressionValue(format, "simpleDateFormat.format(date)");
                textView2.setText(format);
            }
        }
    }
}
