/*
 * Retrofit interface that downloads a file from a full URL as a raw body.
 */
package com.example.service.network;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * desc:加载文件接口
 */
public interface LoadFileApi {

    @GET
    Call<ResponseBody> loadPdfFile(@Url String url);
}
