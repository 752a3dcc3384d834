/*
 * Builds one shared Retrofit instance and one MeetingApi proxy on first use, then returns the same
 * objects until reset clears them. getApiService goes through getRetrofit, so the client settings
 * below apply to every API call. After reset, the next call builds both again.
 */
package unnamed;

import android.text.TextUtils;

import com.facebook.stetho.okhttp3.StethoInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

public class ApiProvider {

    /**
     * Cached proxy. It is null until the first getApiService call, and null again after reset.
     */
    public static MeetingApi apiService;
    public static Retrofit retrofit;

    public static MeetingApi getApiService() {
        if (apiService == null) {
            apiService = getRetrofit().create(MeetingApi.class);
        }
        return apiService;
    }

    public static Retrofit getRetrofit() {
        if (retrofit == null) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new VcLogger());
            if (!TextUtils.equals("prod", "prod")) {
                logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            } else {
                logging.setLevel(HttpLoggingInterceptor.Level.NONE);
            }
            OkHttpClient.Builder clientBuilder = new OkHttpClient().newBuilder();

            // Connect, read and write each get 60 seconds before the call fails with a timeout.
            clientBuilder.connectTimeout(60, TimeUnit.SECONDS);
            clientBuilder.readTimeout(60, TimeUnit.SECONDS);
            clientBuilder.writeTimeout(60, TimeUnit.SECONDS);
            // Stetho is added as a network interceptor, so it sees each request as sent on the
            // wire. The logger is an application interceptor and runs once per call.
            clientBuilder.addNetworkInterceptor(new StethoInterceptor());
            clientBuilder.addInterceptor(logging);
            OkHttpClient httpClient = clientBuilder.build();

            Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
            // This is read only while the instance is built, so a later change to apiBase takes
            // effect only after reset.
            retrofitBuilder.baseUrl(ServerConfig.apiBase);
            retrofitBuilder.addConverterFactory(JacksonConverterFactory.create());
            retrofitBuilder.addCallAdapterFactory(RxJavaCallAdapterFactory.create());
            retrofitBuilder.client(httpClient);
            retrofit = retrofitBuilder.build();
        }
        return retrofit;
    }

    /**
     * Both fields must be cleared: a cached apiService would otherwise stay bound to the old
     * Retrofit.
     */
    public static void reset() {
        retrofit = null;
        apiService = null;
    }
}
