package com.brarefen.common.api;

import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Plain HTTP requests whose JSON answer comes back as Gson's generic objects.
 */
public class ApiBaseWrapper {
    /**
     * System property that sends every request to another server (scheme, host and port), for
     * example a local stand-in: -Dstatic.server=http://127.0.0.1:8765
     */
    public static final String SERVER_PROPERTY = "static.server";

    /**
     * GETs url through the given header interceptor; emits the parsed body once, or an error for
     * a failed request or a non-2xx answer.
     */
    public Observable<Object> commonRequest_get_object_onHeader(String url, Interceptor headerInterceptor) {
        // The request runs on the thread that subscribes, and only on subscription. Each
        // subscription makes a new request, including a malformed-URL error from HttpUrl.get.
        return Observable.fromCallable(() -> {
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(headerInterceptor).build();
            // try-with-resources closes the response on every path, also when a non-2xx answer
            // throws.
            try (Response response = client.newCall(new Request.Builder().url(redirect(url)).build()).execute()) {
                if (!response.isSuccessful()) {
                    throw new IllegalStateException("HTTP " + response.code() + " for " + url);
                }
                // Object.class yields Gson's generic values: maps, lists, strings, doubles,
                // booleans.
                return new Gson().fromJson(response.body().charStream(), Object.class);
            }
        });
    }

    private static HttpUrl redirect(String url) {
        HttpUrl target = HttpUrl.get(url);
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null) {
            return target;
        }
        HttpUrl base = HttpUrl.get(server);
        // Path and query of url are kept; only scheme, host and port come from the property. A
        // property without a port gets its scheme's default port.
        return target.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
    }
}
