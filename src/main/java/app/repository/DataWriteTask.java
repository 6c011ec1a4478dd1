/*
 * Runs one database write, chosen by kind, on whatever thread executes it. ProductPager queues it
 * with kind 0 after each page loads. Kinds 0, 1 and 2 run the same steps on the product DAO. Any
 * other kind inserts the list through the payment DAO.
 */
package app.repository;

import app.dao.ProductDao;

import java.util.Collection;
import java.util.List;

public final class DataWriteTask implements Runnable {
    public final List data;
    /**
     * Selects the branch in run: 0, 1 or 2 write to the product DAO, and any other value writes to
     * the payment DAO.
     */
    public final int kind;
    public final ProductRepo repo;

    public DataWriteTask(ProductRepo productRepo, List list, int i) {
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
            // deleteAll runs only for a non-empty list. A page of 3 products calls deleteAll and
            // then inserts those 3, while an empty list leaves the stored products alone and
            // inserts nothing.
            if (!((Collection) list).isEmpty()) {
                productDao.deleteAll();
            }
            productDao.insertAll(list);
        } else if (i == 1) {
            ProductRepo productRepo2 = this.repo;
            List list2 = this.data;
            pi.k_2.g(productRepo2, "this$0");
            pi.k_2.g(list2, "$data");
            ProductDao productDao2 = productRepo2.db.getProductDao();
            if (!((Collection) list2).isEmpty()) {
                productDao2.deleteAll();
            }
            productDao2.insertAll(list2);
        } else if (i == 2) {
            ProductRepo productRepo3 = this.repo;
            List list3 = this.data;
            pi.k_2.g(productRepo3, "this$0");
            pi.k_2.g(list3, "$data");
            ProductDao productDao3 = productRepo3.db.getProductDao();
            if (!((Collection) list3).isEmpty()) {
                productDao3.deleteAll();
            }
            productDao3.insertAll(list3);
        } else {
            // This branch inserts straight away, with no deleteAll and no emptiness check.
            this.repo.db.getPaymentDao().insertAll(this.data);
        }
    }
}
