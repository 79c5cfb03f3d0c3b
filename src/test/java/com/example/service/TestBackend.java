package com.example.service;

import com.example.service.network.BaseURLs;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import backend.BackendServer;

/**
 * Starts the backend stand-in once per class loader, on a free port of this machine, and points
 * BaseURLs at it. Call it before anything sends a request: BaseURLs reads the address once.
 */
public final class TestBackend {

    private static BackendServer server;

    private TestBackend() {
    }

    public static synchronized BackendServer start() {
        if (server == null) {
            try {
                server = new BackendServer(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("service.base_url", server.baseUrl());
        }
        if (!BaseURLs.BASE_URL.equals(server.baseUrl())) {
            throw new IllegalStateException("BaseURLs was read before the backend stand-in started");
        }
        return server;
    }

    /** Stores a customer account (Chinese nationality, male) on the started stand-in. */
    public static void addCustomer(String mobile, String password) {
        JsonObject account = JsonParser.parseString("{partyId: 5, customerTypeValue: 0, roles: ['ROLE_CUSTOMER'],"
                + " countryValue: 1, sexValue: 1, areaCodeValue: 1}").getAsJsonObject();
        account.addProperty("mobile", mobile);
        account.addProperty("password", password);
        start().addAccount(account);
    }
}
