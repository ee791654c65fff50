/*
 * Shows the pattern-lock settings: initView reads the stored pattern and the touch-unlock flag
 * from preferences, then sets the set-or-change label and the switch. The fragment passes itself,
 * with a number, to its click and checked-change listeners, and exposes its state as plain fields
 * through @JvmField.
 */
package com.milevio.norberen.fragment

import app.ui.adapter.MultiClickListener
import android.text.TextUtils
import com.milevio.norberen.R
import com.milevio.norberen.databinding.FragmentNotePaswordBinding
import app.dialog.CheckedChangeListener
import app.utils.FingerprintHelper
import app.utils.PreferenceStore

class NotePasswordFragment : BaseFragment<FragmentNotePaswordBinding>() {

    companion object {
        @JvmField
        var initialCode = 0
    }

    @JvmField
    var touchUnlockEnabled: Boolean = false
    @JvmField
    var savedPattern: String = ""
    @JvmField
    var touchIdUtil: FingerprintHelper? = null

    override fun initData() {
        // initData runs after initListener, so touchIdUtil is still null while initView and
        // initListener run.
        touchIdUtil = FingerprintHelper(requireContext())
    }

    override fun initListener() {
        binding.linearLayout.setOnClickListener(MultiClickListener(this, 2))
        binding.switchButton.setOnCheckedChangeListener(CheckedChangeListener(this, 1))
    }

    override fun initView() {
        // A null stored value is treated the same as an unset pattern.
        savedPattern = PreferenceStore.getString(requireContext(), "pattern_pwd", "") ?: ""
        if (TextUtils.isEmpty(savedPattern)) {
            binding.textView.text = getString(R.string.set_password)
        } else {
            binding.textView.text = getString(R.string.change_password)
        }
        touchUnlockEnabled = PreferenceStore.getBoolean(requireContext(), "is_open_touch", false)
        // On the first view this runs before initListener attaches the checked-change listener; on
        // later shows that listener is already attached.
        binding.switchButton.setChecked(touchUnlockEnabled)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Preferences are re-read on every show, so the label and switch reflect changes made
        // while the fragment was hidden.
        if (!hidden) {
            initView()
        }
    }
}
