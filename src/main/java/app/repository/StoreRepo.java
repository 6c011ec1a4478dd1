package app.repository;

import app.api2.StoreApi;
import com.galtenix.app.db.AppDatabase;

/**
 * Holds the store API and the app database. Both are fixed at construction.
 */
public final class StoreRepo {
    public final StoreApi api;
    public final AppDatabase db;

    public StoreRepo(StoreApi storeApi, AppDatabase appDatabase) {
        pi.k_2.g(storeApi, "api");
        pi.k_2.g(appDatabase, "db");
        this.api = storeApi;
        this.db = appDatabase;
    }

    /** Unselects every store filter choice, then selects (active true) or unselects these ids, on the IO threads. */
    public final kotlinx.coroutines.Job updateChoices(java.util.List<Integer> choiceIds, Boolean active) {
        return ck.a_2.h0(yi.e1_2.d, yi.s0_2.c, new UpdateChoicesCoroutine(this, choiceIds, active, null), 2);
    }

    /** Unselects every store filter choice, on the IO threads. */
    public final kotlinx.coroutines.Job resetChoices() {
        return ck.a_2.h0(yi.e1_2.d, yi.s0_2.c, new ResetChoicesAction(this, null), 2);
    }
}
