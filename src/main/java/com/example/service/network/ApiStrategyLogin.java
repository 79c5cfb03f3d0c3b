/*
 * Builds a third lazily created ApiService for login calls against the main base URL. It uses
 * shorter 20-second timeouts and its own cache directory. Its client has the cache rewrite and
 * body logging but no header interceptor, so its requests carry none of the app headers that the
 * other two strategies add.
 */
package com.example.service.network;

import android.text.TextUtils;

import com.example.service.base.MyApplication;
import com.example.service.utils.NetWorkUtils;
import com.example.service.utils.SPUtils;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * description：登录
 */

public class ApiStrategyLogin {

    /**
     * 20 seconds for both read and connect, against 30 in the other strategy classes.
     */
    public static final int READ_TIME_OUT = 20;
    public static final int CONNECT_TIME_OUT = 20;
    /**
     * Separate from ApiStrategy's field, even though both target BASE_URL. Volatile for the
     * double-checked read.
     */
    public static volatile ApiService apiService;
    /**
     * Same offline rule: no request directive means FORCE_NETWORK, any directive means
     * FORCE_CACHE. Response headers are rewritten on both the application pass and the network
     * pass.
     */
    private final Interceptor mRewriteCacheControlInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            String cacheControl = request.cacheControl().toString();
            if (!NetWorkUtils.isNetConnected(MyApplication.getmAppContext())) {
                //初始化okHttp 设置用OkHttp进行加载数据的有网络和无网络的缓存处理。
                request = request.newBuilder()
                        .cacheControl(TextUtils.isEmpty(cacheControl) ? CacheControl.FORCE_NETWORK
                                : CacheControl.FORCE_CACHE)
                        .build();
            }
            Response originalResponse = chain.proceed(request);
            return NetWorkUtils.isNetConnected(MyApplication.getmAppContext())
                    ? originalResponse.newBuilder()
                    .header("Cache-Control", cacheControl)
                    .removeHeader("Pragma")
                    .build()
                    : originalResponse.newBuilder().header("Cache-Control", "public, only-if-cached, max-stale=" + 60)
                    .removeHeader("Pragma")
                    .build();
        }
    };

    public static ApiService getApiService() {

        if (apiService == null) {

            synchronized (ApiStrategyLogin.class) {
                if (apiService == null) {
                    // The constructor stores the service in the static field itself, so the
                    // instance is not kept.
                    new ApiStrategyLogin();
                }
            }
        }
        return apiService;

    }

    private ApiStrategyLogin() {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        // "hycache_login" keeps login responses out of the other two caches. It uses the same 100
        // MiB limit.
        File cacheFile = new File(MyApplication.getmAppContext().getCacheDir(), "hycache_login");
        Cache cache = new Cache(cacheFile, 1024 * 1024 * 100);

        // header 拦截器已创建，但未加入客户端
        Interceptor headerInterceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request original = chain.request();
                Request.Builder requestBuilder = original.newBuilder()
                        .addHeader("Content-Type", "application/json")
                        .addHeader("AppPlatform", "android")
                        .addHeader("Authorization", SPUtils.getString("token",""))
                        .addHeader("deviceId", "uuid")
                        .addHeader("version","1.0.0")
                        .addHeader("User-GEO","%@,%@")
                        .addHeader("User-Agent","phoneInformation");
                Request request = requestBuilder.build();
                return chain.proceed(request);
            }
        };

        //构建OkHttpClient
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder()
                .retryOnConnectionFailure(true)//让OKhttp自动重试，通过避免网络问题而进一步连接
                .readTimeout(READ_TIME_OUT, TimeUnit.SECONDS)
                .connectTimeout(CONNECT_TIME_OUT, TimeUnit.SECONDS)
                .addInterceptor(mRewriteCacheControlInterceptor)
                .addNetworkInterceptor(mRewriteCacheControlInterceptor)
                .addInterceptor(httpLoggingInterceptor)
                .cache(cache);

        // 构建Retrofit
        Retrofit retrofit = new Retrofit.Builder()
                .client(okHttpClientBuilder.build())
                .baseUrl(BaseURLs.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        // Uses BASE_URL, so login calls go to the same server as the main service, through a
        // different client.
        apiService = retrofit.create(ApiService.class);
    }
}
