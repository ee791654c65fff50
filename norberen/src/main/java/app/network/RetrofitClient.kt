package app.network

import app.utils.PreferenceStore
import com.milevio.norberen.NoteApplication
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Shared Retrofit set-up for the feedback and help-video requests: one OkHttp client and a Gson
 * converter. Callers pick the server with baseUrl and then create their API interface.
 */
class RetrofitClient private constructor() {

    private val client = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .writeTimeout(60, TimeUnit.SECONDS)
        .build()

    fun baseUrl(url: String): Retrofit {
        return Retrofit.Builder()
            .baseUrl(url)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    companion object {
        /**
         * The server both the feedback form and the help-video list talk to: the pref
         * "server_url", by default the project's server.
         */
        val BASE_URL: String
            get() = PreferenceStore.getString(NoteApplication.appContext, "server_url",
                "https://api.service.example/") ?: "https://api.service.example/"

        @get:JvmName("instanceValue")
        private val instance: RetrofitClient by lazy { RetrofitClient() }

        @JvmStatic
        fun getInstance(): RetrofitClient = instance
    }
}
