package app.dao;

import com.galtenix.app.vo.product.Product;

import java.util.List;

/**
 * deleteAll and insertAll each run in their own transaction block in ProductDaoImpl.
 */
public interface ProductDao {

    void deleteAll();

    void insertAll(List<Product> products);
}
