/*
 * Takes a Retrofit provider and asks it for an instance only on the first retrofit() call. create
 * and okHttpClient both go through that cached instance.
 */
package app.di;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * The app's one client of the backend: it builds the Retrofit instance on first use and creates
 * the API interfaces (CustomerApi, OrderApi, ...) from it for the providers of AppModule.
 */
public final class ApiClient {
    public final javax.inject.Provider<Retrofit> retrofitProvider;
    private Retrofit retrofit;

    public ApiClient(javax.inject.Provider<Retrofit> retrofitProvider) {
        pi.k_2.g(retrofitProvider, "retrofitProvider");
        this.retrofitProvider = retrofitProvider;
    }

    /** The Retrofit instance, built once. */
    public synchronized Retrofit retrofit() {
        // The method is synchronized, so two threads making the first call still ask the provider
        // only once and get the same instance.
        if (retrofit == null) {
            retrofit = retrofitProvider.get();
        }
        return retrofit;
    }

    /** An implementation of the given API interface. */
    public <T> T create(Class<T> api) {
        // The first create call also triggers the Retrofit build.
        return retrofit().create(api);
    }

    /** The OkHttp client the requests go through. */
    public OkHttpClient okHttpClient() {
        // The cast holds only when the Retrofit instance uses an OkHttpClient as its call factory;
        // otherwise it throws ClassCastException.
        return (OkHttpClient) retrofit().callFactory();
    }
}
