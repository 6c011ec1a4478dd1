package dao;

/**
 * DAO of the categories table (com.galtenix.app.vo.category.Category). Like StoreDao it is
 * declared and listed in getRequiredTypeConverters, but it has no queries: categories are read
 * from the network each time, so no getter of AppDatabase hands it out.
 */
public interface StoreDao2 {
}
