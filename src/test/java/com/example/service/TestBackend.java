package com.example.service;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.example.service.login_register.activity.LoginActivity;
import com.example.service.network.BaseURLs;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.URI;

import backend.BackendServer;

/**
 * Starts the backend stand-in once per class loader, on a free port of this machine, and points
 * BaseURLs at it. Call it before anything sends a request: BaseURLs reads the address once. Each
 * test (a new Application) starts from the stand-in's data.json again.
 */
public final class TestBackend {

    private static BackendServer server;
    private static Object application;

    private TestBackend() {
    }

    public static synchronized BackendServer start() {
        try {
            if (server == null) {
                server = new BackendServer(0);
                System.setProperty("service.base_url", server.baseUrl());
                System.setProperty("service.base_url_ai", server.baseUrl());
            } else if (application != RuntimeEnvironment.getApplication()) {
                server.reset();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        application = RuntimeEnvironment.getApplication();
        if (!BaseURLs.BASE_URL.equals(server.baseUrl()) || !BaseURLs.BASE_URL_AI.equals(server.baseUrl())) {
            throw new IllegalStateException("BaseURLs was read before the backend stand-in started");
        }
        return server;
    }

    /** Runs the steps while nothing answers at the stand-in's address, as without a network; then starts it again afresh. */
    public static void offline(Runnable steps) {
        int port = URI.create(start().baseUrl()).getPort();
        server.stop();
        try {
            steps.run();
        } finally {
            try {
                server = new BackendServer(port);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Stores a customer account (Chinese nationality, male) on the started stand-in. */
    public static void addCustomer(String mobile, String password) {
        JsonObject account = JsonParser.parseString("{partyId: 5, customerTypeValue: 0, roles: ['ROLE_CUSTOMER'],"
                + " roleId: 2, status: 1, countryValue: 1, sexValue: 1, areaCodeValue: 1}").getAsJsonObject();
        account.addProperty("mobile", mobile);
        account.addProperty("password", password);
        start().addAccount(account);
    }

    /**
     * Logs in through the login screen as a person does, with one of the stand-in's accounts
     * (password 123456 unless given); returns the intent of the main screen it opens.
     */
    public static Intent logIn(String mobile) {
        return logIn(mobile, "123456");
    }

    public static Intent logIn(String mobile, String password) {
        start();
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_username)).setText(mobile);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        MainLooper.tap(login, R.id.tv_login);
        MainLooper.idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        return shadowOf(login).getNextStartedActivity();
    }
}
