/*
 * Shared click listener that casts target according to kind. Kind 0 opens a CreateSortDialog's
 * color picker. Kind 1 picks a help page from the fragment's language string and passes it to the
 * fragment's itemClickListener with position -1. Any other kind drives a NoteRecordLayout, either
 * stopping an active recording or selecting the layout's record.
 */
package app.dialog;

import android.view.View;

import audio.AudioRecordFunc;
import app.callback.ItemClickListener;
import app.note.action.RecordProgressRunnable;
import app.note.action.RecordSelectListener;

import com.milevio.norberen.bean.RecordBeen;
import com.milevio.norberen.fragment.UseHelperFragment;
import com.milevio.norberen.widget.NoteRecordLayout;

public final class ViewClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ViewClickHandler(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch(this.kind) {
            case 0: {
                CreateSortDialog dialog = (CreateSortDialog) this.target;
                dialog.showColorPicker();
                return;
            }
            case 1: {
                UseHelperFragment fragment = (UseHelperFragment) this.target;
                // 当前界面语言代码，用于选择帮助页面
                String language = fragment.getString(2131624215);
                String url;
                switch (language) {
                    case "zh-rCN":
                        url = "https://www.help-center.example/questions/zh_cn.html";
                        break;
                    case "zh-rTW":
                        url = "https://www.help-center.example/questions/zh_hk.html";
                        break;
                    case "es":
                        url = "https://www.help-center.example/questions/es.html";
                        break;
                    default:
                        url = "https://www.help-center.example/questions/en.html";
                        break;
                }
                ItemClickListener listener = fragment.itemClickListener;
                if (listener != null) {
                    // The URL is passed as the data argument with position -1; with no listener
                    // the click does nothing.
                    listener.onItemClick(view, -1, url);
                }
                return;
            }
            default: {
                NoteRecordLayout layout = (NoteRecordLayout) this.target;
                // In state 2 a click stops recording; in any other state it selects the layout's
                // record, and nothing happens when recordBeen or the listener is null.
                if (layout.state == 2) {
                    AudioRecordFunc recorder = AudioRecordFunc.getInstance();
                    if (recorder.isRecording()) {
                        // The volume listener is cleared first, so none is left attached once
                        // recording stops.
                        recorder.setVolumeListener(null);
                        recorder.stopRecord();
                        // The progress update runs 150 ms later, and only when the recorder said
                        // it was recording; otherwise the click does nothing.
                        layout.postDelayed(new RecordProgressRunnable(layout), 150L);
                    }
                } else {
                    RecordBeen record = layout.recordBeen;
                    if (record != null) {
                        RecordSelectListener recordListener = layout.getOnNoteRecordClickListener();
                        if (recordListener != null) {
                            recordListener.onRecordSelected(record, layout);
                        }
                    }
                }
                return;
            }
        }
    }
}
