/*
 * Reads, replaces and clears rows of pickup_store. getAll returns LiveData fed by a
 * PickupStoreQuery, insertAll hands the list to PickupStoreInsertAdapter, and deleteAll runs
 * PickupStoreDeleteStatement. Each write is wrapped between database.c() and database.k().
 */
package app.dao;

import com.galtenix.app.db.AppDatabase;
import com.galtenix.app.vo.store.PickupStore;

import java.util.List;

public final class PickupStoreDaoImpl implements PickupStoreDao {

    public final q1.m_2 database;

    public final PickupStoreInsertAdapter insertAdapter;

    public final PickupStoreDeleteStatement deleteStatement;

    public PickupStoreDaoImpl(AppDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new PickupStoreInsertAdapter(roomDatabase, 1);
        this.deleteStatement = new PickupStoreDeleteStatement(roomDatabase);
    }

    @Override
    public final androidx.lifecycle.LiveData getAll() {
        q1.o_2 acquire = q1.o_2.e(0, "SELECT * FROM pickup_store");
        return this.database.e.b(new String[]{"pickup_store"}, new PickupStoreQuery(this, acquire));
    }

    @Override
    public final void insertAll(List<PickupStore> list) {
        this.database.b();
        this.database.c();
        try {
            // PickupStoreInsertAdapter uses INSERT OR REPLACE, so a row that conflicts on a key is
            // overwritten; q() is reached only if the whole list went in.
            this.insertAdapter.e(list);
            this.database.q();
        } finally {
            this.database.k();
        }
    }

    @Override
    public final void deleteAll() {
        this.database.b();
        q1.s_2 pickupStoreDeleteStatement = this.deleteStatement;
        u1.f_2 acquire = pickupStoreDeleteStatement.a();
        this.database.c();
        try {
            acquire.v();
            this.database.q();
        } finally {
            this.database.k();
            // c() gets back the statement from a() even when v() throws.
            pickupStoreDeleteStatement.c(acquire);
        }
    }
}
