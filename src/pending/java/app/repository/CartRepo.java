package app.repository;

import app.api2.CartApi;
import com.galtenix.app.db.AppDatabase;

/**
 * Holds the cart API and the database. Note that the constructor takes the database first.
 */
public final class CartRepo {
    public final CartApi api;
    public final AppDatabase db;

    public CartRepo(AppDatabase db2, CartApi cartApi) {
        pi.k_2.g(db2, "db");
        pi.k_2.g(cartApi, "api");
        this.db = db2;
        this.api = cartApi;
    }
}
