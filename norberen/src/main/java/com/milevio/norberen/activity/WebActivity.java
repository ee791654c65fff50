/*
 * Shows a web page in a WebView, with a title bar, a progress bar and a cancel button. Callers
 * start it through startWebActivity, which stores the address under the "url" extra; initView
 * reads that extra back and loads it. The chrome client copies each page title into titleText and
 * drives seekBar from the load progress. The view client keeps followed links inside the same
 * WebView, and Back walks the WebView history before leaving the screen.
 */
package com.milevio.norberen.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.milevio.norberen.R;

/**
 * 显示网络网页
 */
public class WebActivity extends BaseActivity {

    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.seek_bar)
    SeekBar seekBar;

    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        initView();
    }

    private void initView() {
        // Binding has to come after setContentView, because it looks the fields up in that layout;
        // any use of webView, titleText or seekBar before this line would meet null.
        ButterKnife.bind(this);
        setStatusColor(Color.WHITE);
        // The key "url" must match the one written in startWebActivity.
        url = getIntent().getStringExtra("url");
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                titleText.setText(title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                seekBar.setProgress(newProgress);
                // At 100 the bar is hidden, and any lower value shows it again, so a new
                // navigation after a finished load brings the bar back.
                if (newProgress == 100) {
                    seekBar.setVisibility(View.INVISIBLE);
                } else {
                    if (seekBar.getVisibility() != View.VISIBLE) {
                        seekBar.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link here and returning true keeps navigation in this WebView
                // instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }
        });
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(url);
    }

    @OnClick({R.id.cancel_btn})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_btn:
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Each Back press pops one page of WebView history; only with no history left does the
        // screen close.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Callers should use this instead of building the Intent themselves, so the extra key matches
     * the one read in initView.
     */
    public static void startWebActivity(Context context, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }
}
