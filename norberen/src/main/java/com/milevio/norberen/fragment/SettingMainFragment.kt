/*
 * Shows the settings menu. initData titles the password row by whether a pattern is stored and
 * shows the version name, and each row click goes to optionsPopup as an item index. The title is
 * set only when the view is created. Unlike NotePasswordFragment, this fragment has no
 * onHiddenChanged override, so a pattern saved while it is hidden appears only after its view is
 * rebuilt.
 */
package com.milevio.norberen.fragment

import android.text.TextUtils
import android.view.View
import com.milevio.norberen.R
import com.milevio.norberen.databinding.FragmentSettingMainBinding
import app.callback.ItemClickListener
import app.utils.AppInfo
import app.utils.PreferenceStore
import app.work.ViewUtils

class SettingMainFragment : BaseFragment<FragmentSettingMainBinding>(), View.OnClickListener {

    /**
     * When this is null, every row click is ignored.
     */
    var optionsPopup: ItemClickListener? = null

    override fun initView() {

    }

    /**
     * Seven rows are wired here, and onClick has one branch for each row id; a click from any
     * other id matches no branch and does nothing.
     */
    override fun initListener() {
        binding.layout2.setOnClickListener(this)
        binding.layout3.setOnClickListener(this)
        binding.layout4.setOnClickListener(this)
        binding.layout8.setOnClickListener(this)
        binding.layout7.setOnClickListener(this)
        binding.layout6.setOnClickListener(this)
        binding.layout5.setOnClickListener(this)
    }

    override fun initData() {
        // TextUtils.isEmpty returns true for null as well as for an empty string, so both take the
        // setup branch.
        val savedPattern = PreferenceStore.getString(requireContext(), "pattern_pwd", "")
        // An empty or unset pattern shows the setup title in orange; otherwise the edit title
        // shows in the lock colour.
        if (TextUtils.isEmpty(savedPattern)) {
            binding.firstTextView.text = getString(R.string.title_setup_password)
            binding.firstTextView.setTextColor(ViewUtils.getColor(requireContext(),
                R.color.text_color_orange_main))
        } else {
            binding.firstTextView.text = getString(R.string.title_edit_password)
            binding.firstTextView.setTextColor(ViewUtils.getColor(requireContext(),
                R.color.text_color_lock))
        }
        val versionName = AppInfo.getVersionName()
        binding.secondTextView.text = versionName
    }

    /**
     * v!! throws if onClick is called with a null view.
     */
    override fun onClick(v: View?) {
        // Row ids map to item indices that differ from their numbers: 1→6, 2→2, 3→3, 4→1, 5→5,
        // 6→4, 7→7. Callers of optionsPopup depend on these indices, so keep them if rows are
        // reordered.
        when (v!!.id) {
            R.id.ll_favorable_comment -> {
                // The listener is copied to a local because a var property cannot be smart-cast
                // after a null check; the check and the call then use the same reference.
                val listener = optionsPopup
                if (listener == null) {
                    return
                }
                // The third argument is null in every branch, so only the view and the index reach
                // the listener.
                listener.onItemClick(v, 6, null)
            }
            R.id.ll_feedback -> {
                val listener = optionsPopup
                if (listener == null) {
                    return
                }
                listener.onItemClick(v, 2, null)
            }
            R.id.ll_help -> {
                val listener = optionsPopup
                if (listener == null) {
                    return
                }
                listener.onItemClick(v, 3, null)
            }
            R.id.ll_note_password -> {
                val listener = optionsPopup
                if (listener == null) {
                    return
                }
                listener.onItemClick(v, 1, null)
            }
            R.id.ll_os_version -> {
                val listener = optionsPopup
                if (listener == null) {
                    return
                }
                listener.onItemClick(v, 5, null)
            }
            R.id.ll_recommend -> {
                val listener = optionsPopup
                if (listener == null) {
                    return
                }
                listener.onItemClick(v, 4, null)
            }
            R.id.ll_terms_and_privacy -> {
                val listener = optionsPopup
                if (listener == null) {
                    return
                }
                listener.onItemClick(v, 7, null)
            }
        }
    }
}
