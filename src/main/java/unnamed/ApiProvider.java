package unnamed;

import android.text.TextUtils;

import com.facebook.stetho.okhttp3.StethoInterceptor;

import java.util.concurrent.TimeUnit;

public class ApiProvider {

    public static MeetingApi apiService;
    public static n80 retrofit;

    /**
     * Lazy and unsynchronized; concurrent first calls may each build an instance. reset clears
     * both so the next call rebuilds against the current apiBase.
     */
    public static MeetingApi getApiService() {
        if (apiService == null) {
            apiService = getRetrofit().d(MeetingApi.class);
        }
        return apiService;
    }

    public static n80 getRetrofit() {
        if (retrofit == null) {
            m60 logging = new m60(new Logger());
            // Both literals are equal, so the else branch always runs and logging level NONE is
            // always set.
            if (!TextUtils.equals("prod", "prod")) {
                logging.c(m60.a.BODY);
            } else {
                logging.c(m60.a.NONE);
            }
            f40.b clientBuilder = new f40().s();

            // Three 60-second timeouts are set on the client builder.
            clientBuilder.e(60, TimeUnit.SECONDS);
            clientBuilder.j(60, TimeUnit.SECONDS);
            clientBuilder.h(60, TimeUnit.SECONDS);
            clientBuilder.b(new StethoInterceptor());
            clientBuilder.a(logging);
            f40 httpClient = clientBuilder.c();

            n80.b retrofitBuilder = new n80.b();
            // apiBase is read only when the instance is built; a later change needs reset to take
            // effect.
            retrofitBuilder.c(ServerConfig.apiBase);
            retrofitBuilder.a(t80.d());
            retrofitBuilder.b(v80.d());
            retrofitBuilder.g(httpClient);
            retrofit = retrofitBuilder.e();
        }
        return retrofit;
    }

    public static void reset() {
        retrofit = null;
        apiService = null;
    }
}
