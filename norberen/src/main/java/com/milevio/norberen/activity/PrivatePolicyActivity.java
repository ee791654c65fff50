/*
 * Shows the app's bundled HTML policy pages in a WebView, with two text tabs that switch between
 * the privacy policy and the terms of service. onCreate sets the layout and calls initView, which
 * binds the views and loads the privacy page as the first page shown. onClick swaps the loaded
 * page and restyles both tabs, and startPrivatePolicyActivity opens the screen from any Context.
 */
package com.milevio.norberen.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.milevio.norberen.R;

public class PrivatePolicyActivity extends BaseActivity {

    @BindView(R.id.use_text)
    TextView useText;
    @BindView(R.id.private_text)
    TextView privateText;
    @BindView(R.id.web_view)
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_private_policy);

        initView();
    }

    private void initView() {
        // Binding has to come before any use of webView, useText or privateText, because those
        // fields stay null until ButterKnife fills them.
        ButterKnife.bind(this);

        setStatusColor(Color.WHITE);

        webView.loadUrl("file:///android_asset/privacypolicy.html");
    }

    @OnClick({R.id.use_text, R.id.private_text, R.id.cancel_btn})
    public void onClick(View view) {
        // The two tab cases mirror each other: the selected tab gets the blue drawable with white
        // text, and the other gets a white background with blue text.
        switch (view.getId()){
            case R.id.use_text:
                webView.loadUrl("file:///android_asset/termsofservice.html");
                privateText.setBackgroundColor(Color.WHITE);
                // The colour string is ARGB, so "#ff4a90e2" is a fully opaque blue.
                privateText.setTextColor(Color.parseColor("#ff4a90e2"));
                useText.setTextColor(Color.WHITE);
                useText.setBackground(getDrawable(R.drawable.blu_radio_btn));
                break;
            case R.id.private_text:
                webView.loadUrl("file:///android_asset/privacypolicy.html");
                privateText.setBackground(getDrawable(R.drawable.blu_radio_btn));
                privateText.setTextColor(Color.WHITE);
                useText.setTextColor(Color.parseColor("#ff4a90e2"));
                useText.setBackgroundColor(Color.WHITE);
                break;
            case R.id.cancel_btn:
                // Cancel only finishes the activity and returns no result.
                finish();
                break;
        }
    }

    public static void startPrivatePolicyActivity(Context context) {
        Intent intent = new Intent(context,PrivatePolicyActivity.class);
        context.startActivity(intent);
    }

}
