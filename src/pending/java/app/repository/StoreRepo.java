package app.repository;

import app.api2.StoreApi;
import com.galtenix.app.db.AppDatabase;

/**
 * Holds the store API and the app database. Both are fixed at construction.
 */
public final class StoreRepo {
    public final StoreApi api;
    public final AppDatabase db;

    public StoreRepo(StoreApi storeApi, AppDatabase appDatabase) {
        pi.k_2.g(storeApi, "api");
        pi.k_2.g(appDatabase, "db");
        this.api = storeApi;
        this.db = appDatabase;
    }
}
