package com.milevio.norberen.fragment

import android.text.TextUtils
import android.view.View
import com.milevio.norberen.R
import com.milevio.norberen.databinding.FragmentSettingMainBinding
import listener.ItemClickListener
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

    override fun onClick(v: View?) {
        // Row ids map to item indices that differ from their numbers: 1→6, 2→2, 3→3, 4→1, 5→5,
        // 6→4, 7→7. Callers of optionsPopup depend on these indices, so keep them if rows are
        // reordered.
        when (v!!.id) {
            R.id.layout_1 -> {
                val listener = optionsPopup
                if (listener == null) {
                    return
                }
                listener.onItemClick(v, 6)
            }
            R.id.layout_2 -> {
                val listener = optionsPopup
                if (listener == null) {
                    return
                }
                listener.onItemClick(v, 2)
            }
            R.id.layout_3 -> {
                val listener = optionsPopup
                if (listener == null) {
                    return
                }
                listener.onItemClick(v, 3)
            }
            R.id.layout_4 -> {
                val listener = optionsPopup
                if (listener == null) {
                    return
                }
                listener.onItemClick(v, 1)
            }
            R.id.layout_5 -> {
                val listener = optionsPopup
                if (listener == null) {
                    return
                }
                listener.onItemClick(v, 5)
            }
            R.id.layout_6 -> {
                val listener = optionsPopup
                if (listener == null) {
                    return
                }
                listener.onItemClick(v, 4)
            }
            R.id.layout_7 -> {
                val listener = optionsPopup
                if (listener == null) {
                    return
                }
                listener.onItemClick(v, 7)
            }
        }
    }
}
