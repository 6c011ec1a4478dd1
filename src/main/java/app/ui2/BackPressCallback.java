/*
 * Built enabled with true; a() sends StoreProducts through setResultAndNavigate with no result,
 * "stores" and "back_to_pick_up_stores".
 */
package app.ui2;

import androidx.activity.n_2;

import com.galtenix.app.ui.store_products.StoreProducts;

public final class BackPressCallback extends n_2 {
    public final StoreProducts storeProducts;

    public BackPressCallback(StoreProducts storeProducts) {
        super(true);
        this.storeProducts = storeProducts;
    }

    @Override
    public final void a() {
        this.storeProducts.setResultAndNavigate(null, "stores", "back_to_pick_up_stores");
    }
}
