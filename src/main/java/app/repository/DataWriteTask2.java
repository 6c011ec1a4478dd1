/*
 * Runs one database write, chosen by kind. FilteredProductPager queues it with kind 0. Kind 1
 * inserts the list through the store DAO. Kind 0 and every other kind call deleteAll on the
 * product DAO when the list is non-empty, then insertAll.
 */
package app.repository;

import com.galtenix.app.db.AppDatabase;
import app.dao.ProductDao;

import java.util.Collection;
import java.util.List;

public final class DataWriteTask2 implements Runnable {
    public final List data;
    public final int kind;
    public final ProductRepo repo;

    public DataWriteTask2(ProductRepo productRepo, List list, int i) {
        this.kind = i;
        this.repo = productRepo;
        this.data = list;
    }

    @Override
    public final void run() {
        int i = this.kind;
        if (i == 0) {
            ProductRepo productRepo = this.repo;
            List list = this.data;
            pi.k_2.g(productRepo, "this$0");
            pi.k_2.g(list, "$data");
            ProductDao productDao = productRepo.db.getProductDao();
            // With an empty list deleteAll is skipped, so the stored products stay and insertAll
            // receives nothing.
            if (!((Collection) list).isEmpty()) {
                productDao.deleteAll();
            }
            productDao.insertAll(list);
        } else if (i == 1) {
            ProductRepo productRepo2 = this.repo;
            List list2 = this.data;
            pi.k_2.g(productRepo2, "this$0");
            AppDatabase db = productRepo2.db;
            db.getStoreDao();
            // The store branch adds rows without a prior deleteAll and without checking for an
            // empty list.
            db.getStoreDao().insertAll(list2);
        } else {
            ProductRepo productRepo3 = this.repo;
            List list3 = this.data;
            pi.k_2.g(productRepo3, "this$0");
            pi.k_2.g(list3, "$data");
            ProductDao productDao2 = productRepo3.db.getProductDao();
            if (!((Collection) list3).isEmpty()) {
                productDao2.deleteAll();
            }
            productDao2.insertAll(list3);
        }
    }
}
