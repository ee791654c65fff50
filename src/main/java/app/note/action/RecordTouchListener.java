/*
 * Forwards touch-down and touch-up on a record layout to its box-touch listener, when one is set,
 * and always returns false so that the event is not consumed and normal touch handling continues.
 */
package app.note.action;

import android.view.MotionEvent;
import android.view.View;

import com.milevio.norberen.widget.NoteRecordLayout;

import touch.BoxTouchListener;

public final class RecordTouchListener implements View.OnTouchListener{

    public final NoteRecordLayout recordLayout;

    public RecordTouchListener(NoteRecordLayout recordLayout) {
        this.recordLayout = recordLayout;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            // Action 0 is MotionEvent.ACTION_DOWN and 1 is ACTION_UP; every other action, such as
            // a move, is ignored.
            case 0:
                BoxTouchListener listener = recordLayout.getOnBoxTouchEvent();
                if (listener != null) {
                    listener.onBoxTouchDown(recordLayout, event);
                }
                break;
            case 1:
                listener = recordLayout.getOnBoxTouchEvent();
                if (listener != null) {
                    // The up callback always receives -1 as its third argument here.
                    listener.onBoxTouchUp(recordLayout, event, -1);
                }
                break;
        }

        return false;
    }
}
