/*
 * Lazily creates one shared HttpLoggingInterceptor that logs full request and response bodies. get
 * builds the holder under a class lock on the first call.
 */
package com.example.service.network;

import okhttp3.logging.HttpLoggingInterceptor;

public class HttpLogInterceptorInstance {
    private static HttpLogInterceptorInstance instance;
    private final HttpLoggingInterceptor httpLoggingInterceptor;

    private HttpLogInterceptorInstance() {
        httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
    }

    public static HttpLogInterceptorInstance get() {
        if (instance == null) {
            synchronized (HttpLogInterceptorInstance.class) {
                if (instance == null) {
                    instance = new HttpLogInterceptorInstance();
                }
            }
        }

        return instance;
    }

    /**
     * Returns the same object each time, so any client that adds it shares its level.
     */
    public HttpLoggingInterceptor getHttpLoggingInterceptor() {
        return httpLoggingInterceptor;
    }
}
