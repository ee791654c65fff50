/*
 * Records the microphone as mono 16-bit PCM at 44100 Hz into a WAV file, through the one instance
 * from getInstance. startRecord reserves a zeroed header and starts a thread that writes each
 * buffer and posts its level to the main thread. stopRecord clears isRecording and joins that
 * thread, which then stops the recorder and fills in the header. The file is complete only once
 * stopRecord returns.
 */
package audio

import android.annotation.SuppressLint
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import java.io.File
import java.io.RandomAccessFile
import kotlin.math.log10
import kotlin.math.sqrt

/**
 * Records the microphone into a 16-bit mono PCM WAV file. startRecord returns SUCCESS (1000) when
 * recording has started; while it runs, volumeListener gets the level (dB) of each buffer on the
 * main thread.
 */
class AudioRecordFunc private constructor() {

    /**
     * Written by the calling thread and polled by the recording thread, which is why it is
     * volatile.
     */
    @Volatile
    var isRecording: Boolean = false
        private set

    var volumeListener: OnVolumeListener? = null

    private var recordThread: Thread? = null

    private val mainHandler = Handler(Looper.getMainLooper())

    @SuppressLint("MissingPermission")
    fun startRecord(filePath: String): Int {
        if (isRecording) return ERROR_RECORDING
        val bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)
        if (bufferSize <= 0) return ERROR_DEVICE
        val record = try {
            AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize)
        } catch (e: Exception) {
            return ERROR_DEVICE
        }
        // The constructor can return without throwing while the recorder is still uninitialized,
        // so the state is checked and the recorder released here.
        if (record.state != AudioRecord.STATE_INITIALIZED) {
            record.release()
            return ERROR_DEVICE
        }
        val file = File(filePath)
        file.parentFile?.mkdirs()
        // Device problems return ERROR_DEVICE, but file errors are rethrown to the caller after
        // the recorder is released.
        val out = try {
            RandomAccessFile(file, "rw")
        } catch (e: Exception) {
            record.release()
            throw e
        }
        try {
            out.setLength(0)
            // The placeholder keeps the audio data starting at byte 44; writeHeader overwrites it
            // once the data size is known.
            out.write(ByteArray(HEADER_SIZE))
        } catch (e: Exception) {
            out.close()
            record.release()
            throw e
        }
        record.startRecording()
        isRecording = true
        recordThread = Thread {
            // bufferSize counts bytes, so the buffer holds bufferSize / 2 samples and bytes holds
            // two bytes per sample.
            val buffer = ShortArray(bufferSize / 2)
            val bytes = ByteArray(buffer.size * 2)
            while (isRecording) {
                val read = record.read(buffer, 0, buffer.size)
                if (read <= 0) continue
                var sum = 0.0
                for (i in 0 until read) {
                    val sample = buffer[i].toInt()
                    // Low byte first, as WAV requires: the sample -2 (0xFFFE) is written as 0xFE,
                    // then 0xFF.
                    bytes[i * 2] = (sample and 0xff).toByte()
                    bytes[i * 2 + 1] = (sample shr 8 and 0xff).toByte()
                    sum += sample.toDouble() * sample
                }
                try {
                    out.write(bytes, 0, read * 2)
                } catch (e: Exception) {
                    break
                }
                val rms = sqrt(sum / read)
                // Level in dB relative to one sample unit. An RMS of 1000 gives 60, full scale
                // 32767 gives 90, and a silent buffer gives 0.
                val volume = if (rms > 0) (20 * log10(rms)).toInt() else 0
                // volumeListener is read when the posted block runs, so levels still queued after
                // stopRecord clears it reach no one.
                mainHandler.post { volumeListener?.onVolume(volume) }
            }
            record.stop()
            record.release()
            try {
                // The data size is everything after the header. A failing header write is ignored,
                // but the file is still closed.
                writeHeader(out, out.length() - HEADER_SIZE)
            } catch (e: Exception) {
            } finally {
                out.close()
            }
        }.also { it.start() }
        return SUCCESS
    }

    /** Stops recording and waits until the WAV file is complete. */
    fun stopRecord() {
        if (!isRecording) return
        isRecording = false
        recordThread?.join()
        recordThread = null
        volumeListener = null
    }

    private fun writeHeader(out: RandomAccessFile, dataSize: Long) {
        val byteRate = SAMPLE_RATE * 2
        out.seek(0)
        out.writeBytes("RIFF")
        // RandomAccessFile writes big-endian, so each value is byte-reversed into the
        // little-endian WAV layout. The RIFF size, dataSize + 36, is the file length minus 8.
        out.writeInt(Integer.reverseBytes((dataSize + 36).toInt()))
        out.writeBytes("WAVEfmt ")
        out.writeInt(Integer.reverseBytes(16))
        out.writeShort(java.lang.Short.reverseBytes(1).toInt())
        out.writeShort(java.lang.Short.reverseBytes(1).toInt())
        out.writeInt(Integer.reverseBytes(SAMPLE_RATE))
        out.writeInt(Integer.reverseBytes(byteRate))
        out.writeShort(java.lang.Short.reverseBytes(2).toInt())
        out.writeShort(java.lang.Short.reverseBytes(16).toInt())
        out.writeBytes("data")
        out.writeInt(Integer.reverseBytes(dataSize.toInt()))
    }

    interface OnVolumeListener {
        fun onVolume(volume: Int)
    }

    companion object {
        const val SUCCESS = 1000
        const val ERROR_RECORDING = 1001
        const val ERROR_DEVICE = 1002
        private const val SAMPLE_RATE = 44100
        private const val HEADER_SIZE = 44

        @get:JvmName("instanceValue")
        private val instance by lazy { AudioRecordFunc() }

        @JvmStatic
        fun getInstance(): AudioRecordFunc = instance

        /** Length in ms of a WAV file, from its byte rate and data size; 0 when unreadable. */
        @JvmStatic
        fun getWavLength(filePath: String): Long {
            val file = File(filePath)
            if (!file.isFile || file.length() <= HEADER_SIZE) return 0L
            RandomAccessFile(file, "r").use { input ->
                input.seek(28)
                val byteRate = Integer.reverseBytes(input.readInt())
                if (byteRate <= 0) return 0L
                return (file.length() - HEADER_SIZE) * 1000L / byteRate
            }
        }
    }
}
