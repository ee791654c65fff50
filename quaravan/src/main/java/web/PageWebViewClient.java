package web;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quaravan.quaravan.ui.common.SimpleWebActivity;

/** keeps web links in this screen; the title bar keeps the title it was given */
public final class PageWebViewClient extends WebViewClient {
    private final SimpleWebActivity activity;

    public PageWebViewClient(SimpleWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String scheme = request.getUrl().getScheme();
        return !"http".equals(scheme) && !"https".equals(scheme);
    }
}
