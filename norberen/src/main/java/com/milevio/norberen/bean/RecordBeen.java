/*
 * Describes one recording as a Box that carries its duration, file path and creation time, plus a
 * checked flag and a display name. getWavLength is static, so it can measure any file without an
 * instance.
 */
package com.milevio.norberen.bean;

import android.media.MediaPlayer;

import java.io.IOException;

public class RecordBeen extends Box {
    //record time
    public long rt;
    //file path
    public String fp;
    //create Time
    public long ct;

    public RecordBeen(long rt, String fp, long ct) {
        this.rt = rt;
        this.fp = fp;
        this.ct = ct;
    }

    public RecordBeen() {

    }

    public boolean checked = false;

    public String name;

    /**
     * Prepares a MediaPlayer synchronously to read the duration in milliseconds. An IOException
     * yields 0, and the finally block releases the player whether the method returns or throws.
     */
    public static long getWavLength(String filePath) {
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(filePath);
            player.prepare();
            int duration = player.getDuration();
            return duration;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            player.release();
        }
        return 0;
    }

    public String getFilePath() {
        return fp;
    }


    public long getRecordTime() {
        return rt;
    }

    public void setRecordTime(long time) {
        rt = time;
    }

}
