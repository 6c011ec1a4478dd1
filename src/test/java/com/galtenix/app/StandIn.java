package com.galtenix.app;

import android.app.Application;

import com.galtenix.app.module.AppModule;

import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import app.di.ApiClient;
import app.di.RetrofitProvider;
import network.NetworkModule;
import standin.Server;

/** Test support: a backend stand-in per test, the app's settings pointed at it, and waiting. */
public final class StandIn {
    private static Server server;
    private static Object owner;

    private StandIn() {
    }

    /** A fresh stand-in for each test (each test gets a new Application), so tests don't see each other's data. */
    public static synchronized Server server() {
        Object app = org.robolectric.RuntimeEnvironment.getApplication();
        if (server == null || owner != app) {
            if (server != null) {
                server.stop();
            }
            owner = app;
            try {
                server = Server.start(0);
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
            System.setProperty("orderready.api.url", server.baseUrl());
            System.setProperty("orderready.gateway.url", server.gatewayUrl());
            System.setProperty("orderready.socket.url", server.socketUrl());
        }
        return server;
    }

    /** The app's own API client, as AppModule builds it. */
    public static ApiClient apiClient(Application app) {
        server();
        return new ApiClient(new RetrofitProvider(() -> new AppModule().provideOkHttpClient(app)));
    }

    /** Runs the main looper until the condition holds, while the app's IO threads work. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
