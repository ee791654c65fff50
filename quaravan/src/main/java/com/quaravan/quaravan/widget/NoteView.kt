/*
 * Hosts a web-based note editor inside a DWebView and carries messages both ways between it and
 * native code. Native code sends commands through callJs or callHandler as one JSON object holding
 * an action and its data. The page reports events back through JsBridge.callNative, which moves to
 * the UI thread and forwards each known action to the single NoteViewListener. The same listener
 * supplies local files for asset URLs that the WebViewClient intercepts. Both constructors post
 * loadIndexPage, so the page loads after construction, once the clients, settings and bridge are
 * installed.
 */
package com.quaravan.quaravan.widget

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.util.AttributeSet
import android.view.ActionMode
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.annotation.RequiresApi
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature

import com.milevio.norberen.R
import com.quaravan.quaravan.AppSettings
import com.quaravan.quaravan.bean.GetMarkdownResult
import com.quaravan.quaravan.bean.GetSelectedContentResult
import com.quaravan.quaravan.bean.ToolbarItemStateResult
import com.quaravan.quaravan.widget.dsbridge.DWebView
import com.quaravan.quaravan.widget.dsbridge.DWebViewCallback

import logging.Logger

import util.fromJson
import util.getString

import java.io.File
import java.io.FileInputStream

import org.json.JSONObject

class NoteView : DWebView {

    companion object {

        const val DEFAULT_FLAGS = 0
        /**
         * Loads the bundled editor page, then applies the saved zoom level. Level 1 sends a factor
         * of 1.08 and level 2 sends 1.15. Any other level sends no zoom call, so the page keeps
         * its own default.
         */
        fun loadIndexPage(noteView: NoteView) {
            noteView.loadUrl("file:///android_asset/index.html")
            when (AppSettings.getZoomLevel()) {
                1 -> {
                    noteView.setZoom(1.08f)
                }

                2 -> {
                    noteView.setZoom(1.15f)
                }
            }
        }
    }

    /**
     * Callbacks for page events, plus getAssetFile, which resolves a relative asset path to a
     * local file for the request interceptor.
     */
    interface NoteViewListener {
        fun onToolbarItemState(result: ToolbarItemStateResult)
        fun onEnableChanged()
        fun onOrientationChanged()
        fun onDocumentChanged()
        fun isHandled(): Boolean
        fun getAssetFile(path: String): File?
        fun onFocusLost()
        fun onPaddingBottomChanged()
        fun onContainerPaddingBottomChanged()
    }

    /**
     * Posting defers the page load until the view's message queue runs, after init has set the
     * clients and the bridge object.
     */
    constructor(context: Context) : super(context) {
        post {
            loadIndexPage(this)
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        post {
            loadIndexPage(this)
        }
    }

    /**
     * Registered in init as the page's entry point into native code.
     */
    inner class JsBridge {
        @JavascriptInterface
        fun callNative(data: Any?) {
            // Payloads that are not a JSONObject are ignored without logging.
            if (data is JSONObject) {
                Logger.log(data.toString())
                // JavascriptInterface methods run on a WebView background thread, so dispatch is
                // posted to the UI thread before any listener is touched. Actions not listed below
                // fall through and do nothing.
                post {
                    when (data["action"] as String) {
                        "onToolbarItemState" -> {
                            listener?.onToolbarItemState(
                                fromJson(data.toString(), ToolbarItemStateResult::class.java)!!
                            )
                        }

                        "onEnableChanged" -> {
                            listener?.onEnableChanged()
                        }

                        "onOrientationChanged" -> {
                            listener?.onOrientationChanged()
                        }

                        "onDocumentChanged" -> {
                            listener?.onDocumentChanged()
                        }

                        "getAssetFile" -> {
                            listener?.getAssetFile(data["data"] as String)
                        }

                        "onPaddingBottomChanged" -> {
                            listener?.onPaddingBottomChanged()
                        }

                        "onContainerPaddingBottomChanged" -> {
                            listener?.onContainerPaddingBottomChanged()
                        }
                    }
                }
            }
        }
    }

    /**
     * Receives every page event and supplies asset files. While it is null, events are dropped and
     * no asset URL can be served.
     */
    var listener: NoteViewListener? = null
    private val gestureDetector by lazy {
        GestureDetector(context, GestureListener(this))
    }
    /**
     * When true, onTouchEvent consumes every event, so neither the gesture detector nor the
     * WebView sees any touch.
     */
    var interceptTouch = false
    /**
     * Decides whether the custom text-selection menu shows cut and copy.
     */
    var selectedContent = false

    init {
        webChromeClient = ChromeClient()
        webViewClient = object : WebViewClient() {
            override fun shouldInterceptRequest(view: WebView, url: String): WebResourceResponse? {
                if (url.startsWith("assets://")) {
                    val assetPath = url.removePrefix("assets://")
                    val file = listener?.getAssetFile(assetPath)
                    if (file != null && file.exists()) {
                        return WebResourceResponse(
                            "image/*",
                            "UTF-8",
                            FileInputStream(file)
                        )
                    }
                }
                if (url.startsWith("file:///android_asset/assets/")) {
                    val assetPath = url.removePrefix("file:///android_asset/assets/")
                    val file = listener?.getAssetFile(assetPath)
                    if (file != null && file.exists()) {
                        return WebResourceResponse(
                            "image/*", "UTF-8", FileInputStream(file)
                        )
                    }
                }
                return super.shouldInterceptRequest(view, url)
            }

            // Every navigation is handed to an external activity through ACTION_VIEW, and the
            // WebView never navigates itself. When no app can take the intent, the exception is
            // printed and true is still returned.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                try {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return true
            }
        }
        // Remote debugging of the page is on only when the app is built debuggable.
        WebView.setWebContentsDebuggingEnabled(
            (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        )
        // Where the feature exists, this stops the WebView from auto-darkening the page.
        if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
            WebSettingsCompat.setForceDark(
                settings,
                WebSettingsCompat.FORCE_DARK_OFF
            )
        }
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        // Pins text scaling at 100 percent so system font size does not resize the page. Zoom is
        // applied through setZoom instead.
        settings.textZoom = 100
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        settings.allowFileAccess = true
        settings.allowUniversalAccessFromFileURLs = false
        settings.allowFileAccessFromFileURLs = false
        // Exposes JsBridge to the page with a null namespace.
        addJavascriptObject(JsBridge(), null)
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        // On losing focus the page is told to restoreRange.
        if (!focused) {
            callJs("restoreRange", null)
        }
        // This runs on every focus change, whether focus was gained or lost.
        listener?.onFocusLost()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Checked before the gesture detector so that blocking touches needs nothing else.
        if (interceptTouch) return true
        if (gestureDetector.onTouchEvent(event)) {
            return true
        }
        return super.onTouchEvent(event)
    }

    /**
     * Fire-and-forget: the message is a one-element array holding an action and its data, and no
     * reply callback is passed. A null data value is put as given.
     */
    fun callJs(action: String, data: Any?) {
        callHandler(arrayOf<Any>(JSONObject().apply {
            put("action", action)
            put("data", data)
        }), null)
    }

    fun clickToolbarItem(itemName: String?) {
        callJs("clickToolbarItem", JSONObject().apply {
            put("itemName", itemName)
        })
    }

    /**
     * Asynchronous. The page's reply is converted back to JSON text and parsed into
     * GetMarkdownResult. The callback runs only when the reply, the parsed result and its markdown
     * are all non-null, so otherwise it is never called.
     */
    fun getMarkdown(callback: (String) -> Unit) {
        callHandler(arrayOf<Any>(JSONObject().apply {
            put("action", "getMarkdown")
            put("data", null)
        }), object : DWebViewCallback<JSONObject> {
            override fun onResult(data: JSONObject?) {
                val result = data?.toString()?.let { fromJson(it, GetMarkdownResult::class.java) }
                result?.markdown?.let(callback)
            }
        })
    }

    /**
     * Works like getMarkdown, but the reply is parsed into GetSelectedContentResult and only a
     * non-null selectedContent reaches the callback.
     */
    fun getSelectedContent(callback: (String) -> Unit) {
        callHandler(arrayOf<Any>(JSONObject().apply {
            put("action", "getSelectedContent")
            put("data", null)
        }), object : DWebViewCallback<JSONObject> {
            override fun onResult(data: JSONObject?) {
                val result = data?.toString()?.let { fromJson(it, GetSelectedContentResult::class.java) }
                result?.selectedContent?.let(callback)
            }
        })
    }

    /**
     * Replaces the system's selection menu items with this view's own. A null mode is returned
     * untouched.
     */
    fun populateActionMode(mode: ActionMode?): ActionMode? {
        mode?.let { am ->
            am.menu.run {
                // Clearing first removes the platform's default items so that only these entries
                // appear.
                clear()
                if (!AppSettings.isAiWriteHidden()) {
                    add(getString(R.string.ai_write)).setOnMenuItemClickListener {
                        callJs("getMarkdown", null)
                        true
                    }
                }
                // Cut and copy are shown only while selectedContent is true. Paste and select all
                // are always shown, and AI write depends on the setting. Cut, copy and paste close
                // the menu; AI write and select all leave it open.
                add(getString(R.string.cut)).setOnMenuItemClickListener {
                    loadUrl("javascript:editor.action((selectionState, editor) => { const tr = selectionState.getTransaction(); tr.deleteSelection(); editor.applyTransaction(tr); return true; });")
                    am.finish()
                    true
                }.isVisible = selectedContent
                add(getString(R.string.copy)).setOnMenuItemClickListener {
                    loadUrl("javascript:editor.chain().copyToClipboard().focus().run() && true")
                    am.finish()
                    true
                }.isVisible = selectedContent
                add(getString(R.string.paste)).setOnMenuItemClickListener {
                    loadUrl("javascript:editor.chain().pasteFromClipboard().focus().run() && true")
                    am.finish()
                    true
                }
                add(getString(R.string.select_all)).setOnMenuItemClickListener {
                    callJs("selectAll", null)
                    true
                }
            }
            // On API 23 and later, this makes the floating toolbar recompute its position after
            // its items change.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                am.invalidateContentRect()
            }
        }
        return mode
    }

    /**
     * If populating the menu throws, a second super call returns a fresh mode with the default
     * items.
     */
    override fun startActionMode(callback: ActionMode.Callback?): ActionMode? {
        try {
            return super.startActionMode(callback).apply {
                populateActionMode(this)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return super.startActionMode(callback)
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun startActionMode(callback: ActionMode.Callback?, type: Int): ActionMode? {
        try {
            return super.startActionMode(callback, type).apply {
                populateActionMode(this)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return super.startActionMode(callback, type)
    }

    fun setContainerPaddingBottom(paddingBottom: Int) {
        callJs("setContainerPaddingBottom", JSONObject().apply {
            put(
                "size", paddingBottom
            )
        })
    }

    fun setEditEnable(isEnable: Boolean) {
        callJs("setEnable", JSONObject().apply {
            put("isEnable", isEnable)
        })
    }

    fun setPaddingBottom(paddingBottom: Int) {
        callJs("setPaddingBottom", JSONObject().apply {
            put("size", paddingBottom)
        })
    }

    fun setZoom(zoom: Float) {
        callJs("setZoom", JSONObject().apply {
            put("zoom", zoom)
        })
    }

    fun setContent(content: String) {
        callJs("setContent", JSONObject().apply {
            put("content", content)
        })
    }

    /**
     * Focus is requested first so that the input method manager targets this view.
     */
    fun showSoftKeyboard() {
        requestFocus()
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
            this, 0
        )
    }

    class ChromeClient : WebChromeClient()
}
