/*
 * Hosts one WebView, built in code and added to the container, which shows the page named by the
 * "url" argument or a fixed fallback. initView builds the view. initData enables JavaScript, sets
 * a client that dismisses the loading dialog when a page finishes, and loads the page.
 * onHiddenChanged reloads the page each time the fragment is shown again.
 */
package com.milevio.norberen.fragment

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import com.milevio.norberen.activity.BaseActivity
import com.milevio.norberen.databinding.FragmentWebviewBinding

class WebViewFragment : BaseFragment<FragmentWebviewBinding>() {

    lateinit var webview: WebView
    /**
     * Set in initData and never cleared, so after the first load every unhide reloads the page.
     */
    private var needsReload = false
    private fun loadPage(url: String) {
        (requireActivity() as BaseActivity).showLoadingDialog("")
        webview.loadUrl(url)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initData() {
        // Uses webview, so initView must already have created it.
        webview.settings.javaScriptEnabled = true
        webview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                (activity as? BaseActivity)?.dismissLoadingDialog()
            }
        }
        needsReload = true
        loadPage(arguments?.getString("url","www.baidu.com") ?: "www.baidu.com")
    }

    override fun initView() {
        webview =  WebView(requireContext())
        binding.container.addView(webview, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    override fun initListener() {

    }

    /**
     * Detaches the view before destroy() so the container does not keep holding the destroyed
     * view.
     */
    override fun onDestroyView() {
        (webview.parent as? ViewGroup)?.removeView(webview)
        webview.destroy()
        super.onDestroyView()
    }
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && needsReload) {
            loadPage(arguments?.getString("url","www.baidu.com") ?: "www.baidu.com")
        }
    }
}
