package app.depend

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import java.util.Timer
import java.util.TimerTask

/**
 * Plays a note's recordings on ExoPlayer and, while playing, reports the position every 100 ms to
 * progressListener on the main thread.
 */
class ExoPlayHelper(val context: Context) {

    val player: SimpleExoPlayer = SimpleExoPlayer.Builder(context).build()

    var progressListener: RecordTimerListener? = null

    var timer: Timer? = null

    /** Position inside the current recording set by the last seek. */
    var seekPosition: Long = 0L

    /** Position playback last started from; progress is counted from here. */
    @JvmField
    var startOffset: Long = 0L

    private val mainHandler = Handler(Looper.getMainLooper())

    fun isPlaying(): Boolean = player.isPlaying

    /** Loads one recording file; duration is its length in ms as stored with the record. */
    fun prepare(filePath: String, duration: Int) {
        player.setMediaItem(MediaItem.fromUri(filePath))
        player.prepare()
    }

    fun play() {
        startOffset = seekPosition
        player.playWhenReady = true
        timer?.cancel()
        val newTimer = Timer("play", false)
        newTimer.schedule(object : TimerTask() {
            override fun run() {
                mainHandler.post {
                    progressListener?.onRecordProgress(player.currentPosition.toInt())
                    if (player.playbackState == Player.STATE_ENDED) {
                        newTimer.cancel()
                        if (timer === newTimer) timer = null
                    }
                }
            }
        }, 100L, 100L)
        timer = newTimer
    }

    fun pause() {
        player.playWhenReady = false
        timer?.cancel()
        timer = null
    }

    interface RecordTimerListener {
        fun onRecordProgress(progressMillis: Int)
    }
}
