/*
 * A Runnable that performs one CartRepo database write chosen by kind, casting data to the list or
 * the id that the write needs.
 */
package app.dispatch;

import app.repository.CartRepo;

import java.util.ArrayList;

/**
 * A cart write of CartRepo, run inside the database's transaction: kind 22 keeps the given cart
 * add-ons (a list of CartProductExtras), kind 23 removes the cart line with the given id.
 */
public final class DispatchTask implements Runnable {
    public final CartRepo repo;
    public final int kind;
    public final Object data;

    public DispatchTask(CartRepo repo, int kind, Object data) {
        this.repo = repo;
        this.kind = kind;
        this.data = data;
    }

    @Override
    public void run() {
        // Any kind other than 22 or 23 throws IllegalStateException, so an unknown kind fails when
        // the task runs, not when it is built.
        switch (kind) {
            case 22:
                // Raw cast: data that is not an ArrayList throws ClassCastException here.
                repo.db.getCartExtrasDao().insertAll((ArrayList) data);
                return;
            case 23:
                // Unboxing cast: null data throws NullPointerException, and a value that is not an
                // Integer throws ClassCastException.
                repo.db.getCartItemDao().deleteById((Integer) data);
                return;
            default:
                throw new IllegalStateException("No cart write of kind " + kind);
        }
    }
}
