/*
 * Builds the AppDatabase for the Application on the file named DATABASE_NAME.
 * DatabaseProviderFactory calls provideDatabase, and every call builds a new database object, so
 * the app has one database only if the caller caches the first result.
 */
package com.galtenix.app.module;

import android.app.Application;

import androidx.room.Room;

import com.galtenix.app.db.AppDatabase;

/**
 * Builds the app's local database. AppComponent asks for it once, through a cached
 * DatabaseProviderFactory, so the whole app shares one AppDatabase.
 */
public final class DatabaseModule {
    /** The database file's name in the app's databases folder. */
    public static final String DATABASE_NAME = "orderready.db";

    /**
     * Opens (and on first use creates) the database file. The tables are a cache of server data
     * plus the cart, and no migrations are declared, so a file of another schema version is
     * dropped and created anew. DAO calls stay off the main thread: the app's jobs run them on
     * AppDatabase.execute or their own executors.
     */
    public AppDatabase provideDatabase(Application application) {
        // build() only creates the database object. Room opens or creates the file lazily, on its
        // first query or transaction.
        return Room.databaseBuilder(application, AppDatabase.class, DATABASE_NAME)
                .fallbackToDestructiveMigration()
                .build();
    }
}
