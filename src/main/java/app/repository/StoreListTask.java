/*
 * The repository and list are fixed at construction, and run picks a branch by kind.
 * NearbyPickupStorePager queues kind 1 for each loaded page and PickupStorePager queues kind 0;
 * kind 0 and every kind other than 1 run the same clear-then-insert steps.
 */
package app.repository;

import app.dao.PickupStoreDao;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Database job that writes pickup stores through the pickup-store DAO.
 */
public final class StoreListTask implements Runnable {
    public final int kind;
    public final StoreRepo repo;
    public final List data;

    public StoreListTask(StoreRepo repo, List data, int kind) {
        this.kind = kind;
        this.repo = repo;
        this.data = data;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int notEmpty = 0;
        int kind = this.kind;
        List data = this.data;
        StoreRepo repo = this.repo;
        // 1 only inserts; the other kinds first clear the stored stores when data is non-empty
        switch (kind) {
            case 0:
                // Both checks fail fast on a null repository or list before any DAO call.
                Intrinsics.checkNotNullParameter(repo, "this$0");
                Intrinsics.checkNotNullParameter(data, "$data");
                PickupStoreDao cartItemDao = repo.db.getPickupStoreDao();
                // Example: five stores delete all stored rows and then insert the five; an empty
                // list skips the delete and inserts nothing, leaving the stored stores as they
                // were.
                if (!data.isEmpty()) {
                    notEmpty = 1;
                }
                if (notEmpty != 0) {
                    cartItemDao.deleteAll();
                }
                cartItemDao.insertAll(data);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(repo, "this$0");
                Intrinsics.checkNotNullParameter(data, "$data");
                repo.db.getPickupStoreDao().insertAll(data);
                return;
            default:
                Intrinsics.checkNotNullParameter(repo, "this$0");
                Intrinsics.checkNotNullParameter(data, "$data");
                PickupStoreDao cartItemDao2 = repo.db.getPickupStoreDao();
                if (!data.isEmpty()) {
                    notEmpty = 1;
                }
                if (notEmpty != 0) {
                    cartItemDao2.deleteAll();
                }
                cartItemDao2.insertAll(data);
                return;
        }
    }
}
