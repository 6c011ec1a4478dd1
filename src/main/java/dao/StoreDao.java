package dao;

/**
 * DAO of the store_detail table (com.galtenix.app.vo.store.StoreDetail). The database declares it
 * and lists it in getRequiredTypeConverters, but it has no queries: store details are read from
 * the network each time, so no getter of AppDatabase hands it out.
 */
public interface StoreDao {
}
