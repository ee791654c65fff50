/*
 * Drives the web screen's progress bar and its full-screen video. onShowCustomView puts the page's
 * video view into video_layout and keeps the WebView's callback. onHideCustomView empties the
 * layout, tells the WebView through that callback and then clears it, so a second hide does not
 * call it again.
 */
package web;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.quaravan.quaravan.ui.common.SimpleWebActivity;

/**
 * Shows the loading progress, and a page's full-screen video (e.g. a tutorial) in video_layout.
 */
public final class PageWebChromeClient extends WebChromeClient {
    private final SimpleWebActivity activity;
    private CustomViewCallback videoCallback;

    public PageWebChromeClient(SimpleWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        activity.getBinding().progressBar.setProgress(newProgress);
        // The bar stays visible below 100 and hides at 100, the value a finished load reports.
        activity.getBinding().progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        videoCallback = callback;
        activity.getBinding().videoLayout.addView(view);
        activity.getBinding().videoLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onHideCustomView() {
        activity.getBinding().videoLayout.removeAllViews();
        activity.getBinding().videoLayout.setVisibility(View.GONE);
        if (videoCallback != null) videoCallback.onCustomViewHidden();
        videoCallback = null;
    }
}
