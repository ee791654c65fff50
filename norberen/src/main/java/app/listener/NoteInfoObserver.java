/*
 * Observer that applies loaded NoteInfo2 to the note editor and stores it on the activity. When
 * there are child recordings, it shows the recording bar with a seek range and HH:mm:ss length
 * summed from them; otherwise it hides the bar. It then queues follow-up layout and scroll work
 * and dismisses the loading dialog. A null info shows the style error toast and closes the screen.
 */
package app.listener;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.milevio.norberen.R;
import com.milevio.norberen.activity.NoteEditActivity2;
import com.milevio.norberen.bean.ChildRecord;
import com.milevio.norberen.bean.NoteInfo2;
import com.milevio.norberen.bean.Record;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;

public final class NoteInfoObserver implements Observer {
    public final NoteEditActivity2 activity;

    public NoteInfoObserver(NoteEditActivity2 noteEditActivity2) {
        this.activity = noteEditActivity2;
    }

    @Override
    public final void onChanged(Object obj) {
        NoteEditActivity2 noteEditActivity2 = this.activity;
        NoteInfo2 noteInfo2 = (NoteInfo2) obj;
        int i = NoteEditActivity2.placeholder;
        Intrinsics.checkNotNullParameter(noteEditActivity2, "this$0");
        if (noteInfo2 != null) {
            noteEditActivity2.noteInfo2 = noteInfo2;
            // A missing record and a record with an empty child list both hide the recording
            // layout (visibility 8, GONE).
            if (noteInfo2.getRecord() != null) {
                NoteInfo2 noteInfo22 = noteEditActivity2.noteInfo2;
                if (noteInfo22 != null) {
                    Record record = noteInfo22.getRecord();
                    Intrinsics.checkNotNull(record);
                    if (!record.getChild_records().isEmpty()) {
                        // Visibility 0 is VISIBLE, 4 INVISIBLE and 8 GONE: the record bar is
                        // shown, the start view keeps its space but is hidden, and the play view
                        // is shown.
                        noteEditActivity2.getBinding().recordLayout.setVisibility(0);
                        noteEditActivity2.getBinding().recordStartView.setVisibility(4);
                        noteEditActivity2.getBinding().recordPlayView.setVisibility(0);
                        // Running total of child durations, kept as a long so the sum itself does
                        // not overflow.
                        long j = 0;
                        NoteInfo2 noteInfo23 = noteEditActivity2.noteInfo2;
                        if (noteInfo23 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("noteInfo2");
                            throw null;
                        }
                        Record record2 = noteInfo23.getRecord();
                        Intrinsics.checkNotNull(record2);
                        // Total length of all recorded parts
                        Iterator<ChildRecord> it = record2.getChild_records().iterator();
                        while (it.hasNext()) {
                            j += it.next().getDuration();
                        }
                        // The same total sets the seek range and, read as milliseconds by Date,
                        // the duration text; the cast to int wraps totals above Integer.MAX_VALUE.
                        noteEditActivity2.getBinding().recordSeekBar.setMax((int) j);
                        TextView textView = noteEditActivity2.getBinding().recordDurationText;
                        Date date = new Date(j);
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
                        // Formatting in GMT makes the epoch-based Date read as an elapsed time:
                        // 3,725,000 ms shows as 01:02:05. HH wraps after 24 hours, so 25 hours
                        // shows as 01.
                        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
                        String format = simpleDateFormat.format(date);
                        Intrinsics.checkNotNullExpressionValue(format, "simpleDateFormat.format(date)");
                        textView.setText(format);
                    } else {
                        noteEditActivity2.getBinding().recordLayout.setVisibility(8);
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("noteInfo2");
                    throw null;
                }
            } else {
                noteEditActivity2.getBinding().recordLayout.setVisibility(8);
            }
            // Both follow-ups are queued rather than run now: TaggedRunnable of kind 0 on the
            // content layout, then NoteEditScrollRunnable 100 ms later on the note content view.
            noteEditActivity2.getBinding().contentLayout.post(new TaggedRunnable(noteEditActivity2, 0));
            noteEditActivity2.getBinding().noteContentView.postDelayed(new NoteEditScrollRunnable(noteEditActivity2), 100);
            // The loading dialog is dismissed only on this non-null path.
            noteEditActivity2.dismissLoadingDialog();
            return;
        }
        // Reached only for a null info; the loading dialog is not dismissed on this path.
        String string = noteEditActivity2.getString(R.string.style_error);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.style_error)");
        noteEditActivity2.showToast(string);
        noteEditActivity2.finish();
    }
}
