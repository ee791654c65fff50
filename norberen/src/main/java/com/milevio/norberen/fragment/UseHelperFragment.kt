/*
 * Lists help videos in a RecyclerView. initView creates the adapter and attaches it with a
 * vertical LinearLayoutManager. initData shows the loading dialog and passes launchIo the fetch,
 * list-update and error coroutine factories, plus a hide action bound to this fragment.
 * initListener reads the lateinit adapter, so initView must run before it.
 */
package com.milevio.norberen.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.ViewClickHandler
import app.fragment.coroutines.FetchVideoDataCoroutine
import app.fragment.coroutines.HideVideoProgressAction
import app.fragment.coroutines.UpdateVideoListCoroutine
import app.fragment.coroutines.VideoDataErrorCoroutine
import app.utils.launchIo
import com.milevio.norberen.R
import com.milevio.norberen.activity.BaseActivity
import com.milevio.norberen.adapter.UseHelperVideoAdapter
import com.milevio.norberen.databinding.FragmentUseHelperBinding
import app.callback.ItemClickListener

class UseHelperFragment : BaseFragment<FragmentUseHelperBinding>() {
    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
    }

    /**
     * Created in initView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var useHelperVideoAdapter: UseHelperVideoAdapter
    @JvmField
    var itemClickListener: ItemClickListener? = null
    override fun initView() {
        useHelperVideoAdapter = UseHelperVideoAdapter()
        binding.recyclerView.adapter = useHelperVideoAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
    }

    /**
     * The loading dialog is shown before launchIo starts the fetch.
     */
    override fun initData() {
        (requireActivity() as BaseActivity).showLoadingDialog(getString(R.string.please_wait))
        launchIo(
            { FetchVideoDataCoroutine() },
            { UpdateVideoListCoroutine(it) },
            { VideoDataErrorCoroutine(it) },
            HideVideoProgressAction(this)
        )
    }

    override fun initListener() {
        // itemClickListener is read only here, so assigning it after initListener never reaches the
        // adapter.
        useHelperVideoAdapter.listener = itemClickListener
        binding.textView.setOnClickListener(ViewClickHandler(this, 1))
    }
}
