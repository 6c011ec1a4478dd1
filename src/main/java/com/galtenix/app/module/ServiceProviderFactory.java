/*
 * One class stands for four AppModule bindings. On every get() it reads the wrapped provider,
 * casts the value to the type the chosen AppModule method takes, and returns what that method
 * gives. Nothing is cached here.
 */
package com.galtenix.app.module;

import android.app.Application;

import app.di.ApiClient;

/**
 * Provides one of AppModule's services; the kind picks which: 0 CartApi, 1 the OkHttp client (the
 * provider then gives the Application), 2 ProductApi, 3 AddressApi (the provider gives the
 * ApiClient; any other kind is refused).
 */
public final class ServiceProviderFactory implements nh.c_2 {
    public final AppModule module;
    public final javax.inject.Provider provider;
    /**
     * The kind is fixed at construction. A provider whose value does not fit the kind's cast, such
     * as an ApiClient for kind 1, fails with ClassCastException.
     */
    public final int kind;

    public ServiceProviderFactory(AppModule module, javax.inject.Provider provider, int kind) {
        this.module = module;
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                return module.provideCartApi((ApiClient) provider.get());
            case 1:
                return module.provideOkHttpClient((Application) provider.get());
            case 2:
                return module.provideProductApi((ApiClient) provider.get());
            case 3:
                return module.provideAddressApi((ApiClient) provider.get());
            default:
                // An unknown kind, for example 4, only fails when get() is first called, not when
                // the factory is built.
                throw new IllegalStateException("No service of kind " + kind);
        }
    }
}
