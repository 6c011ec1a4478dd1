package com.galtenix.app;

import static com.galtenix.app.StandIn.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import com.galtenix.app.ui.activity.Main;
import com.galtenix.app.ui.store_products.StoreProducts;
import com.galtenix.app.ui.stores.Stores;
import com.galtenix.app.vo.product.Product;
import com.galtenix.app.vo.store.PickupStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.ui2.ProductAdapter;

/** A store's products screen, opened from the stores tab, against the backend stand-in (Kusina Uno: 12 products). */
@RunWith(RobolectricTestRunner.class)
public class ProductsTest {

    private static void await(BooleanSupplier condition) {
        StandIn.await(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return condition.getAsBoolean();
        });
    }

    /** Main's stores tab, then a tap on the row of the given store. */
    private static StoreProducts openStore(String name) {
        StandIn.server();
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        ShadowLooper.idleMainLooper();
        Stores stores = (Stores) current(main);
        await(() -> stores.getStoreAdapter().getCurrentList() != null && stores.getStoreAdapter().getItemCount() >= 10);
        PagedList<PickupStore> list = stores.getStoreAdapter().getCurrentList();
        int position = -1;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) != null && name.equals(list.get(i).getStoreName())) {
                position = i;
            }
        }
        assertTrue(position >= 0);
        RecyclerView rv = stores.binding.rvStore;
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder row = rv.findViewHolderForAdapterPosition(position);
        if (row != null) {
            row.itemView.performClick();
        } else {
            stores.getStoreAdapter().getOnStoreClick().invoke(list.get(position), position);
        }
        await(() -> current(main) instanceof StoreProducts && current(main).getView() != null);
        return (StoreProducts) current(main);
    }

    private static List<String> names(List<Product> list) {
        List<String> names = new ArrayList<>();
        if (list != null) {
            for (Product product : list) {
                if (product != null) {
                    names.add(product.getProductName());
                }
            }
        }
        return names;
    }

    private static List<Product> shown(StoreProducts screen) {
        ProductAdapter adapter = (ProductAdapter) screen.vpProduct.getAdapter();
        return adapter == null ? null : adapter.getCurrentList();
    }

    @Test
    public void browseProducts_aStoresProductsFromTheStandInShowInTheProductsScreen() {
        StoreProducts screen = openStore("Kusina Uno");
        await(() -> names(shown(screen)).size() >= 10);
        List<String> names = names(shown(screen));
        assertTrue(names.toString(), names.contains("Chicken Adobo Rice"));
        assertTrue(names.toString(), names.contains("Pork Sinigang"));
        assertTrue(names.toString(), !names.contains("Pork Barbecue"));
        for (Product product : shown(screen)) {
            if (product != null) {
                assertEquals(Integer.valueOf(1), product.getStoreId());
            }
        }
    }
}
