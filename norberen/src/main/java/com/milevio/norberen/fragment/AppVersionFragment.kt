/*
 * Shows the app version as "v" followed by the name AppInfo.getVersionName returns, and gives the
 * info container a ManageClickListener built with this fragment and 2.
 */
package com.milevio.norberen.fragment

import com.milevio.norberen.databinding.FragmentAppVersionBinding
import app.dialog.ManageClickListener
import app.utils.AppInfo

class AppVersionFragment : BaseFragment<FragmentAppVersionBinding>() {

    override fun initView() {

    }

    override fun initListener() {
        binding.infoContainer.setOnClickListener(ManageClickListener(this, 2))
    }

    override fun initData() {
        val versionName = AppInfo.getVersionName()
        binding.versionText.text = "v${versionName}"
    }
}
