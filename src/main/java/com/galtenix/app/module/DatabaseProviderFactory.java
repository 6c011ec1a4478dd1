/*
 * Serves two bindings from one class. The constructor that was used decides which fields are set,
 * and get() checks module to choose a mode. In one mode it opens the database from the
 * Application. In the other it builds RepositoryDeps from the values of the API and database
 * providers. Neither mode keeps what it made.
 */
package com.galtenix.app.module;

import android.app.Application;

import app.api2.AddressApi;
import app.repository.RepositoryDeps;

import com.galtenix.app.db.AppDatabase;

/**
 * Dagger-style factory for what rests on the database. Built from a DatabaseModule and the
 * application, get() opens the AppDatabase; built from an address API provider and the database
 * provider, get() makes the RepositoryDeps the address screens use. Each get() builds anew, so
 * callers wrap it in nh.b_2.a to share one instance.
 */
public final class DatabaseProviderFactory implements nh.c_2 {
    /**
     * This field is non-null only in the database mode. get() uses it as the mode flag, so the
     * second constructor must leave it null.
     */
    public final DatabaseModule module;
    public final bi.a_2 applicationProvider;
    public final bi.a_2 apiProvider;
    public final bi.a_2 databaseProvider;

    public DatabaseProviderFactory(DatabaseModule module, nh.f_2 applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.apiProvider = null;
        this.databaseProvider = null;
    }

    public DatabaseProviderFactory(nh.f_2 apiProvider, nh.f_2 databaseProvider) {
        this.module = null;
        this.applicationProvider = null;
        this.apiProvider = apiProvider;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public final Object get() {
        // Providers are read on every call. In the RepositoryDeps mode, a database provider that
        // does not cache would give each RepositoryDeps its own AppDatabase.
        if (this.module != null) {
            return this.module.provideDatabase((Application) this.applicationProvider.get());
        }
        return new RepositoryDeps((AddressApi) this.apiProvider.get(), (AppDatabase) this.databaseProvider.get());
    }
}
