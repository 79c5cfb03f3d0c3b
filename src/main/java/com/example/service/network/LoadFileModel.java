package com.example.service.network;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Callback;
import retrofit2.Retrofit;

/**
 * Downloads a document for FileDisplayActivity. The url is absolute, so the base URL only
 * satisfies Retrofit.
 */
public class LoadFileModel {

    public static void loadPdfFile(String url, Callback<ResponseBody> callback) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(HttpLogInterceptorInstance.get().getHttpLoggingInterceptor())
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BaseURLs.BASE_URL)
                .client(client)
                .build();
        retrofit.create(LoadFileApi.class).loadPdfFile(url).enqueue(callback);
    }
}
