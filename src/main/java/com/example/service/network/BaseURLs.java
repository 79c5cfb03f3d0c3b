package com.example.service.network;

/**
 * Each address can be replaced by a system property: service.base_url and service.base_url_ai.
 */
public class BaseURLs {
    public static final String BASE_URL = System.getProperty("service.base_url", "http://api.example/");
    public static final String BASE_URL_AI = System.getProperty("service.base_url_ai", "http://203.0.113.10/aiserver/api/");

}
