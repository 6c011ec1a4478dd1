/*
 * Runnable that writes a list to the app database in one of two ways chosen by kind: case 0
 * inserts the list through the token DAO, and any other kind works on the pickup-store DAO. The
 * repository and list are fixed at construction, so the task can be queued and run later.
 */
package app.repository;

import com.galtenix.app.db.AppDatabase;

import app.dao.PickupStoreDao;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CartDatabaseTask implements Runnable {
    public final int kind;
    public final StoreRepo repo;
    public final List data;

    public CartDatabaseTask(StoreRepo repo, List data, int kind) {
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
        // 0 stores filters; any other kind replaces the stored stores when data is non-empty
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(repo, "this$0");
                AppDatabase appDatabase = repo.db;
                appDatabase.getTokenDao();
                appDatabase.getTokenDao().insertAll(data);
                return;
            default:
                Intrinsics.checkNotNullParameter(repo, "this$0");
                Intrinsics.checkNotNullParameter(data, "$data");
                PickupStoreDao cartItemDao = repo.db.getPickupStoreDao();
                // Example: a list of three stores deletes every stored row and then inserts the
                // three, while an empty list skips the delete and inserts nothing.
                if (!data.isEmpty()) {
                    notEmpty = 1;
                }
                if (notEmpty != 0) {
                    cartItemDao.deleteAll();
                }
                cartItemDao.insertAll(data);
                return;
        }
    }
}
