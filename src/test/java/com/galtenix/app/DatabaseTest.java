/*
 * Checks the local database opened by the app's DatabaseModule and written through the
 * repositories' own paths. read attaches a no-op observer so that a DAO's LiveData starts its
 * query, then polls until a value arrives. Each test writes through a repository or job and reads
 * the result back through a DAO's LiveData.
 */
package com.galtenix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.galtenix.app.db.AppDatabase;
import com.galtenix.app.module.DatabaseModule;
import com.galtenix.app.vo.cart.CartItem;
import com.galtenix.app.vo.search.SearchStore;
import com.galtenix.app.vo.store.PickupStore;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.Executors;

import app.repository.CartRepo;
import app.repository.DatabaseHolder;
import app.repository.SearchPickupAddJob;
import app.repository.StoreListTask;
import app.repository.StoreRepo;

/** The local database, opened by the app's DatabaseModule and written as the repositories write it. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final AppDatabase db = new DatabaseModule().provideDatabase(app);

    private static <T> T read(LiveData<T> data) {
        // DAO LiveData runs no query until it has an active observer, so this empty observer is
        // what starts it.
        data.observeForever(v -> { });
        // An empty list is non-null too, so this returns after the first query, and callers check
        // the sizes.
        StandIn.await(() -> data.getValue() != null);
        return data.getValue();
    }

    @Test
    public void aCartLineIsAddedThenUpdatedInPlace() {
        CartRepo cart = new CartRepo(db, StandIn.apiClient(app).create(app.api2.CartApi.class));
        CartItem line = new CartItem();
        line.setProductId(7);
        line.setStoreId(1);
        line.setProductName("Adobo");
        line.setProductPrice(120.0);
        line.setQuantity(2);
        line.setSubTotal(240.0);
        // addCartItem returns false for a line not yet in the table, and true for the same line
        // once it is stored.
        assertFalse(cart.addCartItem(line));
        List<CartItem> lines = (List<CartItem>) read(db.getCartItemDao().observeAll());
        assertEquals(1, lines.size());
        CartItem stored = lines.get(0);
        assertEquals("Adobo", stored.getProductName());
        // The subtotal, 2 × 120 = 240, reads back with the peso sign and two decimals.
        assertEquals("₱240.00", stored.getSSubTotal());

        stored.setQuantity(3);
        assertTrue(cart.addCartItem(stored));
        // updateCartItem writes the new quantity over the existing row, so the table still holds
        // one line.
        cart.updateCartItem(stored);
        LiveData<List<CartItem>> again = db.getCartItemDao().observeAll();
        // Polled with a fresh read because the update may reach the LiveData later; done once one
        // row has quantity 3.
        StandIn.await(() -> {
            List<CartItem> now = read(again);
            return now.size() == 1 && now.get(0).getQuantity() == 3;
        });
    }

    @Test
    public void pickupStoresAndSearchEntriesAreStored() throws Exception {
        StoreRepo stores = new StoreRepo(StandIn.apiClient(app).create(app.api2.StoreApi.class), db);
        PickupStore store = new Gson().fromJson("{\"storeId\":1,\"storeName\":\"Lola's Kitchen\"}", PickupStore.class);
        Executors.newSingleThreadExecutor()
                .submit(() -> db.p(new StoreListTask(stores, List.of(store), 0))).get();
        List<PickupStore> stored = (List<PickupStore>) read(db.getPickupStoreDao().getAll());
        assertEquals("Lola's Kitchen", stored.get(0).getStoreName());

        // The search entry goes in through SearchPickupAddJob over a DatabaseHolder wrapping this
        // database, and its term is then read back from the search table.
        ck.a_2.B0(yi.s0_2.c, new SearchPickupAddJob(new DatabaseHolder(db), new SearchStore(null, "adobo", false, false), null));
        List<SearchStore> searches = (List<SearchStore>) read(db.getSearchStoreDao().observeAll());
        assertEquals("adobo", searches.get(0).getSearchName());
    }
}
