/*
 * Stateless factory methods: each one passes its interface class to apiClient.create. Nothing here
 * caches the result, so any sharing depends on the caller.
 */
package com.galtenix.app.module;

import android.app.Application;

import app.api2.AddressApi;
import app.api2.CartApi;
import app.api2.ChatApi;
import app.api2.CustomerApi;
import app.api2.OrderApi;
import app.api2.ProductApi;
import app.api2.StoreApi;
import app.di.ApiClient;
import network.NetworkModule;
import okhttp3.OkHttpClient;

/**
 * The application's network bindings: the OkHttp client (built by NetworkModule from the
 * Application) and each backend API interface, created from the one ApiClient. ApiProviderFactory
 * and ServiceProviderFactory call these for AppComponent.
 */
public final class AppModule {

    /**
     * The Application is passed straight to NetworkModule, which builds the client; this class
     * adds no settings.
     */
    public OkHttpClient provideOkHttpClient(Application application) {
        return NetworkModule.okHttpClient(application);
    }

    public CustomerApi provideCustomerApi(ApiClient apiClient) {
        return apiClient.create(CustomerApi.class);
    }

    public ChatApi provideChatApi(ApiClient apiClient) {
        return apiClient.create(ChatApi.class);
    }

    public OrderApi provideOrderApi(ApiClient apiClient) {
        return apiClient.create(OrderApi.class);
    }

    public StoreApi provideStoreApi(ApiClient apiClient) {
        return apiClient.create(StoreApi.class);
    }

    /**
     * ApiProviderFactory's kinds cover only the first four interfaces, so this method and the two
     * below are not reached through it.
     */
    public CartApi provideCartApi(ApiClient apiClient) {
        return apiClient.create(CartApi.class);
    }

    public ProductApi provideProductApi(ApiClient apiClient) {
        return apiClient.create(ProductApi.class);
    }

    public AddressApi provideAddressApi(ApiClient apiClient) {
        return apiClient.create(AddressApi.class);
    }
}
