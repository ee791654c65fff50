/*
 * A draggable widget for one audio clip on a note page: it plays, seeks, records, and shows
 * elapsed time or a live voice-level view. Its position comes from the clip's RecordBeen left/top,
 * which setRecordBeen turns into a fixed 223dp by 77dp frame. onMeasure and onLayout force that
 * frame. Touch drags move it vertically, checkAuthorized snaps it inside page bounds, and both
 * report moves over EventBus. Playback goes through the parent NoteFrameLayout's player, and
 * recording goes through the AudioRecordFunc singleton, with a Timer feeding a Handler every 500
 * ms. setRecordBeen must run before any touch, click or layout path, since they all read
 * recordBeen or the frame.
 */
package com.milevio.norberen.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.milevio.norberen.R;
import com.milevio.norberen.been.Note;
import com.milevio.norberen.been.RecordBeen;
import com.milevio.norberen.event.FrameEnableEvent;
import com.milevio.norberen.event.FrameMoveEvent;
import com.milevio.norberen.event.NoteScrollEvent;
import com.milevio.norberen.event.RefreshEnableEvent;
import com.milevio.norberen.utils.DimeUtil;
import com.milevio.norberen.utils.WindowUtil;
import com.milevio.norberen.utils.record.AudioRecordFunc;
import com.milevio.norberen.widget.popup.RecordMenu;
import com.milevio.norberen.widget.widgetInterface.OnItemClickListener;
import com.milevio.norberen.widget.widgetInterface.OnRecordItemClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

/**
 * 录音播放Layout，一个item代表一个录音块
 */
public class RecordLayout extends LinearLayout {
    /**
     * Every constructor ends in initView, so the child views and listeners exist however the
     * widget is created.
     */
    public RecordLayout(Context context) {
        super(context);
        initView(context);
    }

    public RecordLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RecordLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private SeekBar seekBar;

    private Button actionBtn;

    private TextView timeText;

    private VoiceView voiceView;

    private TextView nameText;

    //当前播放状态
    private int status;

    //准备播放状态
    private static final int READY = 0;

    //播放状态
    private static final int START = 1;

    //准备录音状态
    private static final int RECORD = 2;

    //显示计时
    private Timer timer;

    //声音
    private List<Integer> voiceValues = new ArrayList<>();

    private RecordMenu recordMenu;

    private OnRecordItemClickListener onRecordItemClickListener;

    /**
     * Inflates view_record directly into this layout, so findViewById on this finds the children.
     * It then wires the action button, the seek bar, the timer Handler and the long-press menu,
     * all of which share the status field.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_record, this, true);
        seekBar = findViewById(R.id.record_seek);
        actionBtn = findViewById(R.id.action_btn);
        timeText = findViewById(R.id.current_time_text);
        voiceView = findViewById(R.id.voice_view);
        nameText = findViewById(R.id.name_text);
        //录音中点击则停止录音，否则交给监听处理
        actionBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking during recording stops it. The voice listener is cleared first so no
                // more addVoice callbacks arrive. setRecordStatus(false) then restores the
                // playback UI, and only afterwards are the new wav length copied into recordTime
                // and used as the seek bar maximum.
                if (status == RECORD) {
                    if (AudioRecordFunc.getInstance().isRecord) {
                        AudioRecordFunc.getInstance().setOnVoiceListener(null);
                        AudioRecordFunc.getInstance().stopRecordAndFile();
                        setRecordStatus(false);
                        recordBeen.setRecordTime(recordBeen.getWavLength());
                        seekBar.setMax((int) recordBeen.getRecordTime());
                    }
                } else if (onRecordItemClickListener != null) {
                    onRecordItemClickListener.onRecordItemClick(recordBeen, RecordLayout.this);
                }
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress 0 means idle, so the full clip length is shown instead of a zero time.
                if (progress == 0) {
                    timeText.setText(Note.formatTime(recordBeen.getRecordTime()));
                } else {
                    timeText.setText(Note.formatTime(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Dragging the thumb seeks the player only while playing; in READY it just moves
                // the bar and the time text.
                if (status == START) {
                    getParentView().getPlay().seekTo(seekBar.getProgress());
                }
            }
        });
        // Created without a Looper argument, so it binds to the thread building the view; the
        // Timer thread only sends empty messages and the text is updated here. Each tick adds a
        // fixed 500, so after three ticks the text shows formatTime(1500).
        handler = new Handler() {
            @Override
            public void handleMessage(Message message) {
                if (AudioRecordFunc.getInstance().isRecord) {
                    elapsedTime += 500;
                    timeText.setText(Note.formatTime(elapsedTime));
                }
            }
        };
        recordMenu = new RecordMenu(context);
        recordMenu.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void itemClickListener(int postion, Object object, RecyclerView.ViewHolder viewHolder) {
                // Menu actions are refused while recording or playing, so loop changes and
                // deletion never hit an active clip.
                if (AudioRecordFunc.getInstance().isRecord) {
                    Toast.makeText(context, context.getString(R.string.recording_please_stop), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (getParentView().getPlay().isPlaying()) {
                    Toast.makeText(context, context.getString(R.string.playing_recording_please_stop), Toast.LENGTH_SHORT).show();
                    return;
                }
                Button button = (Button) object;
                switch (postion) {
                    case 0:
                        //循环播放
                        boolean loop = button.getText().toString().equals(context.getString(R.string.auto_repaly));
                        getParentView().getPlay().setLoop(loop);
                        break;
                    case 1:
                        //删除录音
                        NoteFrameLayout noteFrameLayout = getParentView();
                        noteFrameLayout.getRecordLayouts().remove(RecordLayout.this);
                        noteFrameLayout.getEditText().getNote().getRecords().remove(recordBeen);
                        noteFrameLayout.removeView(RecordLayout.this);
                        noteFrameLayout.getEditText().measureText();
                        int postion2 = 0;
                        for (RecordLayout recordLayout : noteFrameLayout.getRecordLayouts()) {
                            postion2++;
                            recordLayout.setName(RecordLayout.this.getContext().getString(R.string.record) + postion2);
                        }
                        break;
                }
            }
        });
    }

    /**
     * 设置按钮样式
     *
     * @param resourcesId
     */
    public void setActionBtnResource(int resourcesId) {
        // Maps each known drawable to a status. An unknown id leaves status unchanged but still
        // sets the background.
        if (resourcesId == R.drawable.icon_start_play) {
            status = READY;
            timeText.setText(Note.formatTime(recordBeen.getRecordTime()));
        } else if (resourcesId == R.drawable.icon_stop_btn) {
            status = START;
        } else if (resourcesId == R.drawable.icon_start_record) {
            status = RECORD;
        }
        actionBtn.setBackgroundResource(resourcesId);
    }

    /**
     * 录音片段信息
     */
    private RecordBeen recordBeen;

    public void setRecordBeen(RecordBeen recordBeen) {
        this.recordBeen = recordBeen;
        // The frame is 223dp wide and 77dp tall, starting at the clip's stored left/top. The seek
        // maximum and the stored recordTime both become the wav length.
        frameBottom = recordBeen.top + DimeUtil.getDpSize(getContext(), 77);
        frameLeft = recordBeen.left;
        frameRight = recordBeen.left + DimeUtil.getDpSize(getContext(), 223);
        frameTop = recordBeen.top;
        seekBar.setMax((int) recordBeen.getWavLength());
        timeText.setText(Note.formatTime(seekBar.getMax()));
        this.recordBeen.setRecordTime(seekBar.getMax());
    }

    /**
     * -1 marks a frame edge as not yet set; until all four are set, measuring and layout fall back
     * to LinearLayout's normal behaviour.
     */
    private int frameLeft = -1;
    private int frameRight = -1;
    private int frameTop = -1;
    private int frameBottom = -1;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Once the frame is known, the measured size is always the frame size, whatever the parent
        // offered.
        if (frameLeft != -1 && frameRight != -1 && frameTop != -1 && frameBottom != -1) {
            setMeasuredDimension(frameRight - frameLeft, frameBottom - frameTop);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (frameBottom == -1 || frameTop == -1 || frameRight == -1 || frameLeft == -1) {
            super.onLayout(changed, l, t, r, b);
            return;
        }
        // layout() triggers another onLayout pass. That nested pass finds the bounds already equal
        // to the frame and skips this branch, so the re-layout happens once.
        if ((getLeft() != frameLeft || getRight() != frameRight || getTop() != frameTop ||
                getBottom() != frameBottom)) {
            layout(frameLeft, frameTop, frameRight, frameBottom);
            super.onLayout(changed, frameLeft, frameTop, frameRight, frameBottom);
        }
    }

    private int beginX;
    private int beginY;
    private long clickTime;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false while the note text is being dragged lets the event go to other views.
        if (getParentView().getEditText().isDrag) {
            return false;
        }
        int eX = (int) event.getX();
        int eY = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //framelayout停止刷新
                EventBus.getDefault().post(new RefreshEnableEvent(false));
                beginX = eX;
                beginY = eY;
                EventBus.getDefault().post(new FrameEnableEvent(true));
                break;
            case MotionEvent.ACTION_MOVE:
                // Only the vertical offset moves the frame; frameLeft and frameRight stay fixed,
                // so a drag never shifts the clip sideways. The model's left/top follow every
                // move.
                int offsetX = eX - beginX;
                int offsetY = eY - beginY;
                frameBottom = getBottom() + offsetY;
                frameTop = getTop() + offsetY;
                layout(frameLeft, frameTop, frameRight, frameBottom);
                recordBeen.left = frameLeft;//不加偏移量
                recordBeen.top = frameTop;
                // Dragging above the visible top or below the visible bottom of the note area
                // posts a scroll of 8 pixels up or down per move event.
                if (frameTop - getParentView().getParentView().getNoteScrollY() < 0) {
                    mainFrameScroll(-8);
                }
                if (frameBottom > getParentView().getParentView().getNoteScrollY() + getParentView().getParentView().getHeight()) {
                    mainFrameScroll(8);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // On release or cancel, refresh resumes and the frame is snapped to page bounds
                // before the final position is broadcast. The menu opens only on a real UP.
                EventBus.getDefault().post(new RefreshEnableEvent(true));
                checkAuthorized();
                //通知位置变化
                EventBus.getDefault().post(new FrameMoveEvent(0, new FrameMoveEvent.EventView(frameLeft, frameRight, frameTop, frameBottom)));
                //恢复编辑框
                EventBus.getDefault().post(new FrameEnableEvent(true));
                int[] pos = new int[2];
                getParentView().getParentView().getLocationOnScreen(pos);
                if (event.getAction() == MotionEvent.ACTION_UP)
                    recordMenu.show(this, getParentView().getPlay().isLoop());
                break;
        }
        return true;
    }

    public void setName(String name) {
        nameText.setText(name);
    }

    public void setTimeText(String time) {
        timeText.setText(time);
    }

    /**
     * Casts the direct parent, so this widget has to be placed inside a NoteFrameLayout.
     */
    public NoteFrameLayout getParentView() {
        return (NoteFrameLayout) getParent();
    }

    /**
     * Negative values scroll the note up and positive values scroll it down.
     */
    public void mainFrameScroll(int y) {
        EventBus.getDefault().post(new NoteScrollEvent(y));
    }

    public void checkAuthorized() {
        // Page height uses the A4 ratio 297/210; for a width of 1080 it is 1080*297/210 = 1527.
        int maxWidth = WindowUtil.WINDOWS_WIDTH;
        int maxHeight = maxWidth * 297 / 210;
        boolean isAuthorized = true;//判断位置是否合适
        // Horizontal clamping shifts both edges together, so the width is kept.
        if (frameLeft < 0) {
            frameRight -= frameLeft;
            frameLeft = 0;
            isAuthorized = false;
        }
        if (frameRight > maxWidth) {
            frameLeft -= (frameRight - maxWidth);
            frameRight = maxWidth;
            isAuthorized = false;
        }
        //避免录音块跨越页面分界
        int height = frameBottom - frameTop;
        // pageRemain is the distance from the top to the next page break. With maxHeight 1527 and
        // height 231, a top of 1400 leaves 127, which is not below 115, so the frame moves up 104
        // to end exactly at 1527. A top of 1450 leaves 77, so the frame moves down 87 to start 10
        // past the break.
        int pageRemain = maxHeight - frameTop % maxHeight;
        if (pageRemain < height) {
            int disY;
            if (pageRemain < height / 2) {
                disY = pageRemain + 10;
                frameTop += disY;
                frameBottom += disY;
            } else {
                disY = height - pageRemain;
                frameTop -= disY;
                frameBottom -= disY;
            }
            isAuthorized = false;
        }
        // A frame at or above the first page's top is placed 10 pixels down with its height kept.
        if (frameTop <= 0) {
            frameTop = 10;
            frameBottom = height + 10;
            isAuthorized = false;
        }
        // Only a changed frame is laid out again, written back to the clip and broadcast.
        if (!isAuthorized) {
            layout(frameLeft, frameTop, frameRight, frameBottom);
            recordBeen.left = frameLeft;
            recordBeen.top = frameTop;
            EventBus.getDefault().post(new FrameMoveEvent(0, new FrameMoveEvent.EventView(frameLeft, frameRight, frameTop, frameBottom)));
        }
    }

    //记录计时数
    private int elapsedTime = 0;

    private Handler handler;

    public void setProgress(int progress) {
        // When not looping, progress at 0 or at the maximum ends playback, resetting the button,
        // status and bar to READY with the full length shown. Progress beyond the maximum is
        // ignored.
        if ((progress == 0 | progress == seekBar.getMax()) && !getParentView().getPlay().isLoop()) {
            actionBtn.setBackgroundResource(R.drawable.icon_start_play);
            status = READY;
            seekBar.setProgress(0);
            timeText.setText(Note.formatTime(seekBar.getMax()));
        } else {
            if (getParentView().getPlay().isLoop()) {
                // When looping, progress wraps with the seek maximum, so with a 5000 maximum a
                // progress of 7200 shows 2200.
                seekBar.setProgress(progress % seekBar.getMax());
                timeText.setText(Note.formatTime(progress % seekBar.getMax()));
            } else if (progress < seekBar.getMax()) {
                seekBar.setProgress(progress);
                timeText.setText(Note.formatTime(progress));
            }
        }
    }

    public int getProgress() {
        return seekBar.getProgress();
    }

    public void addVoice(int value) {
        // Samples are buffered in sixes. The seventh call hands the batch to the voice view and
        // clears it, and the value passed on that call is not kept.
        if (voiceValues.size() < 6) {
            voiceValues.add(value);
        } else {
            voiceView.setVoice(voiceValues);
            voiceValues.clear();
        }
    }

    /**
     * Starting a recording resets the elapsed count, swaps the seek bar for the voice view and
     * ticks every 500 ms after a 500 ms delay. Stopping cancels the timer and shows the wav
     * length.
     */
    public void setRecordStatus(boolean isRecord) {
        if (isRecord) {
            elapsedTime = 0;
            actionBtn.setBackgroundResource(R.drawable.icon_start_record);
            seekBar.setVisibility(GONE);
            voiceView.setVisibility(VISIBLE);
            status = RECORD;
            timer = new Timer();
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    handler.sendEmptyMessage(0);
                }
            };
            timer.schedule(task, 500, 500);
        } else {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            actionBtn.setBackgroundResource(R.drawable.icon_start_play);
            voiceView.setVisibility(GONE);
            seekBar.setVisibility(VISIBLE);
            status = READY;
            timeText.setText(Note.formatTime(recordBeen.getWavLength()));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling here stops timer ticks from reaching the Handler after the view leaves the
        // window.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public void setOnRecordItemClickListener(OnRecordItemClickListener onRecordItemClickListener) {
        this.onRecordItemClickListener = onRecordItemClickListener;
    }

}
