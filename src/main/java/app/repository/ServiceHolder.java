package app.repository;

import app.api2.OrderApi;
import com.galtenix.app.db.AppDatabase;

public final class ServiceHolder {
    public final OrderApi api;
    public final AppDatabase db;

    /** The same database under the name the order screens read. */
    public final AppDatabase database;

    /**
     * Keeps the order API and the database together. Neither can be replaced after construction.
     */
    public ServiceHolder(OrderApi orderApi, AppDatabase appDatabase) {
        pi.k_2.g(orderApi, "api");
        pi.k_2.g(appDatabase, "db");
        this.api = orderApi;
        this.db = appDatabase;
        this.database = appDatabase;
    }

    /** One order's details (GET order?orderId) for the order detail screen. */
    public final androidx.lifecycle.LiveData<com.galtenix.app.vo.Resource<com.galtenix.app.vo.order.OrderDetail>> getOrderDetail(int orderId) {
        return new OrderDetailFetch(this, orderId).asLiveData();
    }
}
