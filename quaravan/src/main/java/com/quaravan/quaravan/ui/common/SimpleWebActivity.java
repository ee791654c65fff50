/*
 * Shows a single web page in a WebView built in code, with a title bar and a back button, opened
 * through the static launcher, which passes the page address and title as intent extras. onCreate
 * inflates the layout lazily through getBinding, configures and inserts the WebView, then loads
 * the address. Back presses walk the page history first, and onDestroy tears the view down. The
 * webView field is null whenever creation failed or after destruction, which is why every use
 * checks it first.
 */
package com.quaravan.quaravan.ui.common;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import web.BackButtonListener;
import web.PageWebChromeClient;
import web.PageWebViewClient;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;
import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewFeature;


import com.milevio.norberen.R;
import com.quaravan.quaravan.base.BaseActivity;
import com.quaravan.quaravan.databinding.ActivitySimpleWebBinding;


public final class SimpleWebActivity extends BaseActivity {

    public WebView webView;

    public final Lazy binding = LazyKt.lazy(new SimpleWebBindingInflater());

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(ContextCompat.getColor(getAppContext(), R.color.color_page_strong_bg), true);
        setContentView(getBinding().getRoot());
        // Close the page when the WebView cannot be created
        try {
            webView = new WebView(getAppContext());
        } catch (Exception e) {
            e.printStackTrace();
            // finish() does not return, so the rest of onCreate still runs: the title and back
            // button are set, while the null field skips all WebView setup and loading.
            finish();
        }
        if (webView != null) {
            webView.setWebChromeClient(new PageWebChromeClient(this));
            if (webView != null) {
                webView.setWebViewClient(new PageWebViewClient(this));
            }
            if (webView != null) {
                WebSettings webSettings = webView.getSettings();
                if (webSettings != null) {
                    // Force dark is switched off only where the installed WebView reports the
                    // feature, so pages keep their own colours under a dark theme.
                    if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                        WebSettingsCompat.setForceDark(webSettings, WebSettingsCompat.FORCE_DARK_OFF);
                    }
                    webSettings.setJavaScriptEnabled(true);
                    webSettings.setDomStorageEnabled(true);
                    // HTTP subresources are blocked on HTTPS pages, text scaling is fixed at 100
                    // percent, and the cache is skipped so each load comes from the network.
                    webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
                    webSettings.setTextZoom(100);
                    webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
                    // The WebView becomes the container's first child, and only when settings were
                    // obtained; otherwise it is configured but never shown.
                    getBinding().webContainer.addView(webView, 0);
                }
            }
        }

        getBinding().title.setText(getIntent().getStringExtra("title"));
        getBinding().back.setOnClickListener(new BackButtonListener(this, 0));

        if (webView != null) {
            // A missing extra becomes an empty string, so loadUrl always gets a non-null argument.
            String url = getIntent().getStringExtra("url");
            if (url == null) {
                url = "";
            }
            webView.loadUrl(url);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Views are detached before the WebView is destroyed, and the field is then nulled so a
        // later onBackPressed falls through to default handling.
        getBinding().rootView.removeAllViews();
        if (this.webView != null) {
            this.webView.destroy();
        }
        this.webView = null;
    }

    public final ActivitySimpleWebBinding getBinding() {
        return (ActivitySimpleWebBinding) this.binding.getValue();
    }

    @Override
    public final void onBackPressed() {
        // Back steps through the page's history while it has any, and only then leaves through the
        // default handling.
        boolean webGoBack = (webView != null && webView.canGoBack());
        if (webGoBack) {
            if (webView != null) {
                webView.goBack();
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Zero-argument function given to LazyKt.lazy; it inflates the binding on the first getBinding
     * call, which onCreate makes after super.onCreate.
     */
    private final class SimpleWebBindingInflater extends Lambda implements Function0 {

        SimpleWebBindingInflater() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return ActivitySimpleWebBinding.inflate(SimpleWebActivity.this.getLayoutInflater());
        }
    }

    public static final class Launcher {

        /**
         * The extra keys match those read in onCreate, where a null url is turned into an empty
         * string.
         */
        public final void start(Context context, String url, String title) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, SimpleWebActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("title", title);
            context.startActivity(intent);
        }
    }

    public static final SimpleWebActivity.Launcher launcher = new SimpleWebActivity.Launcher();

}
