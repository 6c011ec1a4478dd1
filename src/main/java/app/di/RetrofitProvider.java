/*
 * Delegates each Retrofit build to NetworkModule.retrofit, feeding it a client from the injected
 * provider and the current API URL.
 */
package app.di;

import network.NetworkModule;
import network.ServerSettings;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Provides the backend's Retrofit instance: the OkHttp client from the given provider and the base
 * URL setting (ServerSettings.apiUrl()). Each get builds a new one; ApiClient keeps the first.
 */
public final class RetrofitProvider implements nh.c_2<Retrofit> {
    public final javax.inject.Provider<OkHttpClient> okHttpClientProvider;

    public RetrofitProvider(javax.inject.Provider<OkHttpClient> okHttpClientProvider) {
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public Retrofit get() {
        // Both the client and the URL are looked up on every call, client first.
        return NetworkModule.retrofit(okHttpClientProvider.get(), ServerSettings.apiUrl());
    }
}
