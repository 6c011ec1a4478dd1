package app.repository;

import app.api2.AddressApi;
import com.galtenix.app.db.AppDatabase;

/**
 * Pairs an AddressApi with the database. Both fields are final and set once.
 */
public final class RepositoryDeps {
    public final AddressApi api;
    public final AppDatabase db;

    /** The same database under the name the address screens read. */
    public final AppDatabase database;

    public RepositoryDeps(AddressApi api, AppDatabase db) {
        this.api = api;
        this.db = db;
        this.database = db;
    }
}
