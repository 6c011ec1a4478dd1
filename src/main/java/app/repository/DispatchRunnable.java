/*
 * Runnable for cart database writes selected by kind: the CartRepo and list are captured at
 * construction and used when run is called, and DeleteCartExtrasAction creates it with kind 0 and
 * a list of ids.
 */
package app.repository;

import java.util.List;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final CartRepo repo;
    public final List data;

    public DispatchRunnable(CartRepo repo, List data, int kind) {
        this.kind = kind;
        this.repo = repo;
        this.data = data;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        List data = this.data;
        CartRepo repo = this.repo;
        // 0 deletes the given ids; any other kind clears the table and inserts the list
        switch (kind) {
            case 0:
                repo.db.getCustomerDao().deleteByIds(data);
                return;
            default:
                // Clearing before inserting leaves the table holding only this list; an empty list
                // leaves it empty.
                repo.db.getOrderDao().deleteAll();
                repo.db.getOrderDao().insertAll(data);
                return;
        }
    }
}
