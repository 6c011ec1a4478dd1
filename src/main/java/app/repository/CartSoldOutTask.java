/*
 * A Runnable that, when run, passes the sold-out flag and the list of variation ids unchanged to
 * the order DAO's updateSoldOut. UpdateCartSoldOutAction hands it to the database's execute.
 */
package app.repository;

import java.util.List;

public final class CartSoldOutTask implements Runnable {
    public final CartRepo repo;
    public final boolean soldOut;
    public final List<Integer> variationIds;

    public CartSoldOutTask(CartRepo cartRepo, List<Integer> list, boolean z) {
        this.repo = cartRepo;
        this.variationIds = list;
        this.soldOut = z;
    }

    @Override
    public final void run() {
        List<Integer> list = this.variationIds;
        this.repo.db.getOrderDao().updateSoldOut(this.soldOut, list);
    }
}
