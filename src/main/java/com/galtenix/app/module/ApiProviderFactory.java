/*
 * Each instance is one provider. get asks apiClientProvider for the client on every call and
 * passes it to the matching AppModule method, so any reuse of instances depends on that provider
 * and those methods.
 */
package com.galtenix.app.module;

import app.di.ApiClient;

/**
 * Provides one of AppModule's API interfaces from the ApiClient provider; the kind picks which:
 * 0 CustomerApi, 1 ChatApi, 2 OrderApi, 3 StoreApi (any other kind is refused).
 */
public final class ApiProviderFactory implements nh.c_2 {
    public final AppModule module;
    public final javax.inject.Provider apiClientProvider;
    public final int kind;

    public ApiProviderFactory(AppModule module, javax.inject.Provider apiClientProvider, int kind) {
        this.module = module;
        this.apiClientProvider = apiClientProvider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        ApiClient apiClient = (ApiClient) apiClientProvider.get();
        switch (kind) {
            case 0:
                return module.provideCustomerApi(apiClient);
            case 1:
                return module.provideChatApi(apiClient);
            case 2:
                return module.provideOrderApi(apiClient);
            case 3:
                return module.provideStoreApi(apiClient);
            default:
                // A kind outside 0 to 3 fails on the first get, not at construction; kind 4, for
                // example, throws here.
                throw new IllegalStateException("No API of kind " + kind);
        }
    }
}
