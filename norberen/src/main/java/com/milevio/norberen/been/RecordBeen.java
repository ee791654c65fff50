/*
 * Describes one audio recording: its duration in ms, file path, creation time, a checked flag and
 * a top-left page position. getWavLength asks MediaPlayer for the file's duration, and
 * refreshRecordTime stores that value as the duration.
 */
package com.milevio.norberen.been;

import android.media.MediaPlayer;

import java.io.File;
import java.io.IOException;

public class RecordBeen {
    // rt: record time, fp: file path, ct: create time, c: checked
    private long rt;
    private String fp;
    private long ct;
    private boolean c = false;
    /**
     * Only the top-left corner is stored. Note.getBoxs adds a fixed width and height to it.
     */
    public int left;
    public int top;

    public RecordBeen() {
    }

    public RecordBeen(long recordTime, String filePath, long createTime) {
        this.rt = recordTime;
        this.fp = filePath;
        this.ct = createTime;
    }

    public long getRecordTime() {
        return rt;
    }

    public void setRecordTime(long recordTime) {
        this.rt = recordTime;
    }

    public void refreshRecordTime() {
        // If the file cannot be read with an IOException, this sets the duration to 0.
        rt = getWavLength();
    }

    /**
     * @return 文件路径
     */
    public String getFilePath() {
        return fp;
    }

    /**
     * @return 文件名
     */
    public String getFileName() {
        // The name is the last segment of fp. A null fp throws, because File rejects a null path.
        return new File(fp).getName();
    }

    public void setFilePath(String filePath) {
        this.fp = filePath;
    }

    public long getCreateTime() {
        return ct;
    }

    public void setCreateTime(long createTime) {
        this.ct = createTime;
    }

    public boolean isCheck() {
        return c;
    }

    public void setCheck(boolean checked) {
        this.c = checked;
    }

    /**
     * Prepares the file synchronously on the calling thread and releases the player in finally on
     * every path. An IOException returns 0; any other exception propagates after the release.
     */
    public long getWavLength() {
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(fp);
            mediaPlayer.prepare();
            long duration = mediaPlayer.getDuration();
            return duration;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            mediaPlayer.release();
        }
        return 0;
    }
}
