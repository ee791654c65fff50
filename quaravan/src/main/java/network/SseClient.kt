/*
 * Builds a cold Flow of server-sent event payloads from a POST whose body Gson turns into JSON.
 * Nothing is sent until the flow is collected, and each collection makes its own request. Requests
 * run on the IO dispatcher through one OkHttpClient shared by every instance, with a 60-second
 * read timeout.
 */
package network

import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * Posts a JSON body and streams the server-sent events of the answer: each `data:` line of the
 * response is one emitted string. A failed request ends the flow with an IOException.
 */
class SseClient {

    class Request(val url: String, val body: Any?) {
        class Builder {
            private var url: String = ""
            private var body: Any? = null

            fun url(url: String): Builder = apply { this.url = url }

            fun body(body: Any?): Builder = apply { this.body = body }

            fun build(): Request = Request(url, body)
        }
    }

    fun post(builder: Request.Builder): Flow<String> = flow {
        val request = builder.build()
        // Gson writes a null body as the JSON literal null, and that is still posted.
        val json = Gson().toJson(request.body)
        val httpRequest = okhttp3.Request.Builder()
            .url(request.url)
            .header("Accept", "text/event-stream")
            .post(json.toRequestBody("application/json; charset=utf-8".toMediaType()))
            .build()
        // use closes the response when the stream ends, when a line throws, or when the collector
        // stops early.
        client.newCall(httpRequest).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
            val source = response.body!!.source()
            while (true) {
                // readUtf8Line returns null at the end of the stream, which ends the loop. The
                // read timeout limits each wait between lines, not the whole stream.
                val line = source.readUtf8Line() ?: break
                // Lines without the "data:" prefix, such as event names, ids and blank separators,
                // are skipped. For example, the line "data: {"a":1}" emits {"a":1}.
                if (line.startsWith("data:")) emit(line.removePrefix("data:").trim())
            }
        }
    }.flowOn(Dispatchers.IO)

    companion object {
        private val client = OkHttpClient.Builder()
            .readTimeout(60, TimeUnit.SECONDS)
            .build()
    }
}
