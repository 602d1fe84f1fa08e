package com.cyrevex.diy.common;

import okhttp3.Interceptor;

/**
 * Adds the app's common headers to a request.
 */
public class OkhttpHeaderInterceptor {
    /**
     * header() replaces any Accept value the request already has, instead of adding a second one.
     */
    public static final Interceptor mInterceptor = chain -> chain.proceed(chain.request().newBuilder()
            .header("Accept", "application/json")
            .build());
}
