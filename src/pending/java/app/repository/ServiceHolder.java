package app.repository;

import app.api2.OrderApi;
import com.galtenix.app.db.AppDatabase;

public final class ServiceHolder {
    public final OrderApi api;
    public final AppDatabase db;

    /**
     * Keeps the order API and the database together. Neither can be replaced after construction.
     */
    public ServiceHolder(OrderApi orderApi, AppDatabase appDatabase) {
        pi.k_2.g(orderApi, "api");
        pi.k_2.g(appDatabase, "db");
        this.api = orderApi;
        this.db = appDatabase;
    }
}
