/*
 * Shows a privacy policy page and a terms-of-service page from the app's assets in one WebView,
 * with two tab views to switch between them. initData enables JavaScript, installs a
 * WebViewClient, shows the host activity's loading dialog and loads the privacy page. The client
 * dismisses that dialog once a page finishes. initListener sends taps on both tabs to onClick,
 * which loads the matching page and swaps the two tabs' colors.
 */
package com.milevio.norberen.fragment

import android.graphics.Color
import android.net.http.SslError
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import com.milevio.norberen.R
import com.milevio.norberen.activity.BaseActivity
import com.milevio.norberen.databinding.FragmentTermsAndPrivacyBinding

class TermsAndPrivacyFragment : BaseFragment<FragmentTermsAndPrivacyBinding>(), View.OnClickListener {

    override fun initView() {
    }

    override fun initData() {
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            // Because of the as? cast, a page that finishes after the fragment has lost its
            // activity, or under a host that is not a BaseActivity, skips dismissing the dialog
            // instead of throwing.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                (activity as? BaseActivity)?.dismissLoadingDialog()
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                // Every SSL certificate error cancels the load instead of proceeding.
                handler?.cancel()
            }
        }
        (requireActivity() as BaseActivity).showLoadingDialog("")
        // The privacy page loads first, matching the firstTextView tab. Both pages are the app's
        // asset copies (the web pages at www.app-docs.example can't be had).
        binding.webView.loadUrl("file:///android_asset/privacypolicy.html")
    }

    override fun initListener() {
        binding.firstTextView.setOnClickListener(this)
        binding.secondTextView.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // A null view or any other id falls through and changes nothing.
        when (v?.id) {
            R.id.private_text -> {
                binding.webView.loadUrl("file:///android_asset/privacypolicy.html")
                // The selected tab gets the drawable background and white text, and the other tab
                // turns white with blue text. The use_text branch below does the reverse.
                binding.firstTextView.background =
                    requireContext().getDrawable(R.drawable.bg_c27af0_r4)
                binding.firstTextView.setTextColor(Color.WHITE)
                binding.secondTextView.setTextColor(Color.parseColor("#ff4a90e2"))
                binding.secondTextView.setBackgroundColor(Color.WHITE)
            }
            R.id.use_text -> {
                binding.webView.loadUrl("file:///android_asset/termsofservice.html")
                binding.firstTextView.setBackgroundColor(Color.WHITE)
                binding.firstTextView.setTextColor(Color.parseColor("#ff4a90e2"))
                binding.secondTextView.setTextColor(Color.WHITE)
                binding.secondTextView.background = requireContext().getDrawable(R.drawable.bg_c27af0_r4)
            }
        }
    }
}
