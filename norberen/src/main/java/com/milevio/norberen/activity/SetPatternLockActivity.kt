package com.milevio.norberen.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import app.utils.PreferenceStore
import com.itsxtt.patternlock.PatternLockView
import com.milevio.norberen.R
import com.milevio.norberen.databinding.ActivitySetPatternLockBinding

/**
 * Sets the unlock pattern of the private space: the pattern is drawn twice, and when both match it
 * is stored as "pattern_pwd", the value VerifyPatternActivity checks.
 */
class SetPatternLockActivity : BaseActivity(), View.OnClickListener {
    /** The first drawing; empty until one with enough points was drawn. */
    var firstPattern: String = ""

    // Inflates the binding through its static inflate method and sets it as the content view
    private val binding: ActivitySetPatternLockBinding by lazy {
        val inflated = ActivitySetPatternLockBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivitySetPatternLockBinding
        setContentView(inflated.root)
        inflated
    }

    override fun initViews() {
        binding.tipText.text = getString(R.string.create_pattern_tip)
        binding.lockView.setOnPatternListener(
            object : PatternLockView.OnPatternListener {
                override fun onStarted() { }

                override fun onProgress(ids: ArrayList<Int>) { }

                // Cells are joined as digits with no separator, the form VerifyPatternActivity
                // compares. Returning false shows the pattern as wrong.
                override fun onComplete(ids: ArrayList<Int>): Boolean {
                    val pattern = ids.joinToString("")
                    if (ids.size < MIN_POINTS) {
                        binding.tipText.text = getString(R.string.min_point_tip)
                        return false
                    }
                    if (firstPattern.isEmpty()) {
                        firstPattern = pattern
                        binding.tipText.text = getString(R.string.draw_again)
                        return true
                    }
                    if (pattern != firstPattern) {
                        binding.tipText.text = getString(R.string.draw_different_sure_again)
                        return false
                    }
                    PreferenceStore.putString(this@SetPatternLockActivity, "pattern_pwd", pattern)
                    // SQLite notes that waited for a pattern to be made private (status 1)
                    intent.getIntegerArrayListExtra("note_ids")?.forEach {
                        com.milevio.norberen.NoteApplication.getDataBaseUtil().updateNoteStatusById(it, 1)
                    }
                    showToast(getString(R.string.set_successfully))
                    setResult(RESULT_OK)
                    finish()
                    return true
                }
            })
    }

    override fun initListeners() {
        binding.reDrawText.setOnClickListener(this)
        binding.cancelBtn.setOnClickListener(this)
    }

    override fun initData() { }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.cancel_btn -> finish()
            // Starts over from the first drawing.
            R.id.re_draw_text -> {
                firstPattern = ""
                binding.tipText.text = getString(R.string.create_pattern_tip)
            }
        }
    }

    companion object {
        /** Fewest cells a pattern must join. */
        const val MIN_POINTS = 4

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, SetPatternLockActivity::class.java))
        }

        /**
         * From the SQLite notes' screens: once the pattern is set, the notes of noteIds are made
         * private. The screen's snapshot (bitmap) is not shown by this screen.
         */
        @JvmStatic
        fun startSetPatternLockActivityForResult(activity: Activity, bitmap: Bitmap?, noteIds: ArrayList<Int>, requestCode: Int) {
            val intent = Intent(activity, SetPatternLockActivity::class.java)
            intent.putIntegerArrayListExtra("note_ids", noteIds)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
