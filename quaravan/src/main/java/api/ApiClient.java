package api;

import com.google.gson.GsonBuilder;
import com.quaravan.quaravan.net.SerializableAsNullConverter;

import java.util.function.Supplier;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import util.SpUtils;

/**
 * Gives the view models their ApiService: Retrofit over OkHttp with the Gson converter (the
 * request fields marked NullableField are sent even when null), at the server address of the
 * API_BASE_URL setting.
 */
public final class ApiClient {
    public static final String DEFAULT_BASE_URL = "https://api.quaravan.example/";

    private static ApiService service;
    private static String serviceBaseUrl;

    public static Supplier<ApiService> serviceProvider = ApiClient::get;

    private static synchronized ApiService get() {
        String baseUrl = SpUtils.get("API_BASE_URL", DEFAULT_BASE_URL);
        if (service == null || !baseUrl.equals(serviceBaseUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                            .header("X-Client-Token", SpUtils.getString("AUTHORIZATION")).build()))
                    .build();
            service = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(new GsonBuilder()
                            .registerTypeAdapterFactory(new SerializableAsNullConverter()).create()))
                    .build()
                    .create(ApiService.class);
            serviceBaseUrl = baseUrl;
        }
        return service;
    }
}
