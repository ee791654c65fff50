package api;

import com.milevio.norberen.R;
import com.quaravan.quaravan.App;

import java.util.function.Supplier;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Gives the view models their ApiService. The server's address is a setting: the system property
 * quaravan.api.url, else the app's api_base_url string.
 */
public final class ApiClient {
    public static final OkHttpClient client = new OkHttpClient();

    public static String baseUrl() {
        String url = System.getProperty("quaravan.api.url");
        return url != null ? url : App.getContext().getString(R.string.api_base_url);
    }

    public static Supplier<ApiService> serviceProvider = () -> new Retrofit.Builder()
            .baseUrl(baseUrl())
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService.class);
}
