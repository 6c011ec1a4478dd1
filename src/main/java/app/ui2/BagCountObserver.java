/*
 * Receives a list and updates a bag count label on one of two fragments, chosen by the type given
 * at construction. The fragment is cast according to that type. Type 0 must therefore come with a
 * StoreProducts and any other type with a Stores, or the cast fails on the first update. In either
 * branch the label gets true for setVisibleIfTrue only when the list has items, and its text is
 * the list size. Three items give true and "3"; an empty list gives false and "0".
 */
package app.ui2;

import android.widget.TextView;

import app.navigation.action.BaseFragment;
import app.binding.FragmentStoresBinding;

import com.galtenix.app.ui.store_products.StoreProducts;
import com.galtenix.app.ui.stores.Stores;

import java.util.Collection;
import java.util.List;

import pi.k_2;

import app.ui3.ViewUtils2;

public final class BagCountObserver implements androidx.lifecycle.b0_2 {
    public final int type;
    public final BaseFragment fragment;

    public BagCountObserver(BaseFragment baseFragment, int i) {
        this.type = i;
        this.fragment = baseFragment;
    }

    // Shows the cart item count badge: type 0 on StoreProducts, otherwise on Stores.
    @Override
    public final void b(Object obj) {
        BaseFragment fragment = this.fragment;
        if (this.type != 0) {
            Stores stores = (Stores) fragment;
            List list = (List) obj;
            FragmentStoresBinding binding = stores.binding;
            // A null binding stops the update before any view is touched, and a null list fails at
            // isEmpty.
            if (binding == null) {
                k_2.n("binding");
                throw null;
            }
            TextView tvBagCount = binding.tvBagCount;
            k_2.f(tvBagCount, "tvBagCount");
            ViewUtils2.setVisibleIfTrue(tvBagCount, !((Collection) list).isEmpty());
            FragmentStoresBinding binding1 = stores.binding;
            if (binding1 == null) {
                k_2.n("binding");
                throw null;
            }
            String count = String.valueOf(list.size());
            binding1.tvBagCount.setText(count);
        } else {
            StoreProducts products = (StoreProducts) fragment;
            List list = (List) obj;
            TextView tvBagCount = products.lblBagCount;
            if (tvBagCount == null) {
                k_2.n("tvBagCount");
                throw null;
            }
            ViewUtils2.setVisibleIfTrue(tvBagCount, !((Collection) list).isEmpty());
            TextView tvBagCount1 = products.lblBagCount;
            if (tvBagCount1 == null) {
                k_2.n("tvBagCount");
                throw null;
            }
            tvBagCount1.setText(String.valueOf(Integer.valueOf(list.size())));
        }
    }
}
