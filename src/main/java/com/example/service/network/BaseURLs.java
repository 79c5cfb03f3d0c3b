package com.example.service.network;

public class BaseURLs {
    public static final String BASE_URL = "http://api.example/";
    public static final String BASE_URL_AI = "http://203.0.113.10/aiserver/api/";

}
