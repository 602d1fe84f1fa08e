package com.brarefen.modulepay.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.brarefen.modulenet.listener.BaseCallBackListener;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The pay module's requests to the pay server. Each call is cancelled when its lifecycle owner is
 * destroyed; the listener hears the answer off the main thread.
 */
public class RequestInfoModel {
    /**
     * System property that points the requests at another server, for example a local stand-in:
     * -Dpay.server=http://127.0.0.1:8766
     */
    public static final String SERVER_PROPERTY = "pay.server";
    private static final String SERVER = "https://pay.example";
    /**
     * One client serves every request, so all calls share its connection pool and dispatcher
     * threads.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    /** The products on sale for the app appid. */
    public static void getAppProductList(LifecycleOwner lifecycleOwner, String appid, BaseCallBackListener<ResponseBody> listener) {
        // addQueryParameter percent-encodes the value, so a package name such as a.b.c can be
        // passed as it is.
        HttpUrl url = url("api/product/list").newBuilder().addQueryParameter("appid", appid).build();
        enqueue(lifecycleOwner, new Request.Builder().url(url).build(), listener);
    }

    /** Creates a pay order for product_id, paid by pay_type (0 Alipay, 1 WeChat). */
    public static void getPayPreId(LifecycleOwner lifecycleOwner, String token, String appid, int product_id, int pay_type, BaseCallBackListener<ResponseBody> listener) {
        // The ints are sent as decimal text. For example, product_id 7 and pay_type 1 are sent as
        // "7" and "1".
        FormBody body = new FormBody.Builder().add("token", token).add("appid", appid)
                .add("product_id", String.valueOf(product_id)).add("pay_type", String.valueOf(pay_type)).build();
        enqueue(lifecycleOwner, new Request.Builder().url(url("api/pay/order")).post(body).build(), listener);
    }

    private static HttpUrl url(String path) {
        // The property is read on every call, so changing it takes effect on the next request.
        // HttpUrl.get throws IllegalArgumentException if the value is not an http or https URL.
        // addPathSegments splits on '/', so "api/pay/order" adds three segments.
        return HttpUrl.get(System.getProperty(SERVER_PROPERTY, SERVER)).newBuilder().addPathSegments(path).build();
    }

    private static void enqueue(LifecycleOwner lifecycleOwner, Request request, BaseCallBackListener<ResponseBody> listener) {
        // This runs on the caller's thread before the call exists, so it comes before any
        // onSuccess or onFailed.
        listener.onHandlerStart();
        Call call = CLIENT.newCall(request);
        // The observer is never removed. It stays on the lifecycle until destroy, and cancelling a
        // call that has already finished does nothing.
        lifecycleOwner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                // A cancelled call reaches onFailure with an IOException, so the listener can
                // still hear onFailed after the owner is destroyed.
                call.cancel();
            }
        });
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The message of an IOException may be null.
                listener.onFailed(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                // The response, and with it the body, is closed as soon as the listener returns.
                // The listener must read the body inside onSuccess and must not keep it for later.
                try (response) {
                    if (response.isSuccessful()) {
                        listener.onSuccess(response.body());
                    } else {
                        // Non-2xx answers become a short text. For example, a 404 becomes "HTTP
                        // 404".
                        listener.onFailed("HTTP " + response.code());
                    }
                }
            }
        });
    }
}
