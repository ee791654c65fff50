package com.quaravan.quaravan.widget.dsbridge

import android.content.Context
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import android.webkit.WebView
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener

/**
 * The DSBridge WebView of the editor. The page calls `_dsbridge.call(name, '{"data": x}')`: name
 * "callNative" reaches the JavascriptInterface method of that name on the added object, and
 * "_dsb.dsinit" tells that the page's handler is ready. Native calls go to the page's
 * `window._handleMessageFromNative({data, callbackId})`; they wait in a queue until the page is
 * ready. A call with a callback gets the page's answer through `_dsbridge.returnValue(id, json)`.
 */
open class DWebView : WebView {
    private val javascriptObjects = HashMap<String, Any>()
    private val callbacks = HashMap<Int, DWebViewCallback<JSONObject>>()
    private var pending: ArrayList<String>? = ArrayList()
    private var nextCallbackId = 0

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    init {
        addJavascriptInterface(Bridge(), "_dsbridge")
    }

    fun addJavascriptObject(obj: Any, namespace: String?) {
        javascriptObjects[namespace ?: ""] = obj
    }

    @Suppress("UNCHECKED_CAST")
    fun callHandler(args: Array<Any>, callback: DWebViewCallback<*>?) {
        val info = JSONObject()
        info.put("data", JSONArray(args.toList()).toString())
        if (callback != null) {
            val id = ++nextCallbackId
            callbacks[id] = callback as DWebViewCallback<JSONObject>
            info.put("callbackId", id)
        } else {
            info.put("callbackId", -1)
        }
        val script = "window._handleMessageFromNative($info)"
        val queue = pending
        if (queue != null) queue.add(script) else evaluateJavascript(script, null)
    }

    private fun onPageReady() {
        val queue = pending ?: return
        pending = null
        for (script in queue) evaluateJavascript(script, null)
    }

    override fun loadUrl(url: String) {
        // A page load (not a javascript: call) starts a new page, whose handler is not ready yet
        if (!url.startsWith("javascript:") && pending == null) pending = ArrayList()
        super.loadUrl(url)
    }

    inner class Bridge {
        @JavascriptInterface
        fun call(name: String, argJson: String?): String {
            if (name == "_dsb.dsinit") {
                post { onPageReady() }
                return "{}"
            }
            val dot = name.lastIndexOf('.')
            val namespace = if (dot < 0) "" else name.substring(0, dot)
            val methodName = name.substring(dot + 1)
            val target = javascriptObjects[namespace] ?: return "{}"
            val arg = if (argJson.isNullOrEmpty()) null else JSONObject(argJson).opt("data")
            for (method in target.javaClass.methods) {
                if (method.name == methodName && method.parameterTypes.size == 1
                    && method.isAnnotationPresent(JavascriptInterface::class.java)
                ) {
                    method.invoke(target, arg)
                    break
                }
            }
            return "{}"
        }

        @JavascriptInterface
        fun returnValue(callbackId: Int, json: String?) {
            post {
                val value = if (json.isNullOrEmpty()) null else JSONTokener(json).nextValue()
                callbacks.remove(callbackId)?.onResult(value as? JSONObject)
            }
        }
    }
}
