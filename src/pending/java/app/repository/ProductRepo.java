package app.repository;

import app.api2.ProductApi;
import com.galtenix.app.db.AppDatabase;

/**
 * Holds the product API and the shared database. RepositoryProvider kind 3 builds it.
 */
public final class ProductRepo {
    public final ProductApi api;
    public final AppDatabase db;

    public ProductRepo(ProductApi api, AppDatabase db) {
        this.api = api;
        this.db = db;
    }
}
