package com.milevio.norberen.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.depend.ExoPlayHelper
import app.dialog.ViewClickHandler
import app.note.action.RecordSelectListener
import com.milevio.norberen.bean.RecordBeen
import com.milevio.norberen.databinding.ViewRecordBinding
import java.util.Locale

/**
 * A recording in a note: action button, level meter while recording, progress bar and length
 * while not. [state] is READY, or RECORDING while the shared recorder writes this record.
 */
class NoteRecordLayout : FrameLayout {
    @JvmField
    val binding: ViewRecordBinding = ViewRecordBinding.inflate(LayoutInflater.from(context), this, true)

    @JvmField
    var recordBeen: RecordBeen? = null

    @JvmField
    var filePath: String = ""

    @JvmField
    var state = READY
    var onNoteRecordClickListener: RecordSelectListener? = null
    var exoPlayHelper: ExoPlayHelper? = null

    constructor(context: Context) : super(context) {
        binding.action.setOnClickListener(ViewClickHandler(this, 2))
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding.action.setOnClickListener(ViewClickHandler(this, 2))
    }

    /**
     * Playing time of the record's file in milliseconds, 0 if it can't be read.
     */
    fun getWavLength(): Long {
        return RecordBeen.getWavLength(filePath)
    }

    fun setRecordStatus(isRecord: Boolean) {
        if (isRecord) {
            binding.progress.visibility = View.GONE
            binding.volume.visibility = View.VISIBLE
            state = RECORDING
        } else {
            binding.volume.visibility = View.GONE
            binding.progress.visibility = View.VISIBLE
            state = READY
            val seconds = (recordBeen?.getRecordTime() ?: 0L) / 1000
            binding.nameText.text = String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60)
        }
    }

    companion object {
        const val READY = 0
        const val RECORDING = 2
    }
}
