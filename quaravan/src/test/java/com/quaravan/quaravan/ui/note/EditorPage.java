package com.quaravan.quaravan.ui.note;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.quaravan.quaravan.widget.dsbridge.DWebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import static org.robolectric.util.reflector.Reflector.reflector;

import java.util.ArrayList;
import java.util.List;

/**
 * The editor page's side of the bridge, played by the test (Robolectric runs no page script): it
 * reads the calls the app sends to the page and answers them the way index.html does.
 */
public final class EditorPage {
    /** keeps every script a WebView is asked to run, not only the last */
    @Implements(WebView.class)
    public static class RecordingWebView extends ShadowWebView {
        public final List<String> scripts = new ArrayList<>();

        @Implementation
        @Override
        protected void evaluateJavascript(String script, ValueCallback<String> callback) {
            scripts.add(script);
            super.evaluateJavascript(script, callback);
        }

        // What the web engine does for the view (the shadow's engine is a blank proxy): it takes
        // the frame the page is laid out in and the focus asked for, and finds it.

        @Implementation
        protected boolean setFrame(int left, int top, int right, int bottom) {
            return reflector(AsView.class, realView).setFrame(left, top, right, bottom);
        }

        @Implementation
        public boolean requestFocus(int direction, Rect previouslyFocused) {
            return reflector(AsViewGroup.class, realView).requestFocus(direction, previouslyFocused);
        }

        @Implementation
        public View findFocus() {
            return reflector(AsViewGroup.class, realView).findFocus();
        }
    }

    @ForType(View.class)
    interface AsView {
        @Direct
        boolean setFrame(int left, int top, int right, int bottom);
    }

    @ForType(ViewGroup.class)
    interface AsViewGroup {
        @Direct
        boolean requestFocus(int direction, Rect previouslyFocused);

        @Direct
        View findFocus();
    }

    private final DWebView webView;
    private int read;

    public EditorPage(DWebView webView) {
        this.webView = webView;
    }

    private RecordingWebView shadow() {
        return (RecordingWebView) Shadow.extract(webView);
    }

    private DWebView.Bridge bridge() {
        return (DWebView.Bridge) shadow().getJavascriptInterface("_dsbridge");
    }

    /** the page has loaded its script */
    public void ready() {
        bridge().call("_dsb.dsinit", "{}");
    }

    /** the page reports an event, e.g. {"action":"onDocumentChanged"} */
    public void callNative(String json) {
        bridge().call("callNative", "{\"data\":" + json + "}");
    }

    public void answer(int callbackId, String json) {
        bridge().returnValue(callbackId, json);
    }

    /** the calls received since the last look: {action, data, callbackId} */
    public List<JSONObject> received() {
        List<JSONObject> calls = new ArrayList<>();
        List<String> scripts = shadow().scripts;
        String prefix = "window._handleMessageFromNative(";
        for (; read < scripts.size(); read++) {
            String script = scripts.get(read);
            if (!script.startsWith(prefix)) continue;
            try {
                JSONObject info = new JSONObject(script.substring(prefix.length(), script.length() - 1));
                JSONObject message = new JSONArray(info.getString("data")).getJSONObject(0);
                message.put("callbackId", info.getInt("callbackId"));
                calls.add(message);
            } catch (JSONException e) {
                throw new AssertionError(script, e);
            }
        }
        return calls;
    }

    /** the last received call of that action, or null */
    public JSONObject last(String action) {
        JSONObject found = null;
        for (JSONObject call : received()) {
            if (action.equals(call.optString("action"))) found = call;
        }
        return found;
    }
}
