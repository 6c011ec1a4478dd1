/*
 * One click listener class shared by four kinds of rows; action decides how target and payload are
 * cast and what runs on click. Address rows update the adapter's selection and report the address.
 * Add-on option groups uncheck the other radio buttons and start SelectedOptionsCoroutine. Search
 * store rows redraw and report the store, and product rows report the product with its position.
 * The casts assume each action was built with the matching target and payload types; a mismatch
 * throws ClassCastException on click.
 */
package address.handlers;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import app.ui.addons.AddOnsFragment;
import app.ui.addons.SelectedOptionsCoroutine;
import search.SearchStoreViewHolder;
import app.ui2.ProductAdapter2;
import com.galtenix.app.vo.auth.address.AddressSaveV2;
import com.galtenix.app.vo.product.Product;
import com.galtenix.app.vo.search.SearchStore;

public final class AddressItemClickListener implements View.OnClickListener {
    // 0: address item, 1: add-on option group, 2: search store, 3: product
    public final int action;
    public final Object target;
    /**
     * For action 1 this holds a radio button id rather than a list position.
     */
    public final int position;
    public final Object payload;

    public AddressItemClickListener(int position, int action, Object target, Object payload) {
        this.action = action;
        this.target = target;
        this.position = position;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        int position = this.position;
        Object item = this.payload;
        Object obj = this.target;
        switch (action) {
            case 0:
                AddressAdapter adapter = (AddressAdapter) obj;
                AddressSaveV2 address = (AddressSaveV2) item;
                pi.k_2.g(adapter, "this$0");
                // notifyDataSetChanged makes every row rebind, so the previously checked radio is
                // cleared by the adapter's comparison with selectedPosition.
                adapter.selectedPosition = position;
                adapter.notifyDataSetChanged();
                pi.k_2.d(address);
                adapter.onAddressSelected.invoke(address);
                return;
            case 1:
                LinearLayout linearLayout = (LinearLayout) obj;
                AddOnsFragment addOnsFragment = (AddOnsFragment) item;
                int defaultQuantity = AddOnsFragment.DEFAULT_QUANTITY;
                pi.k_2.g(addOnsFragment, "this$0");
                int childCount = linearLayout.getChildCount();
                // Every RadioButton two levels down whose id differs from position is unchecked.
                // Children that are not LinearLayout rows are skipped, because their child count
                // is taken as 0.
                for (int childIndex = 0; childIndex < childCount; childIndex++) {
                    View childAt = linearLayout.getChildAt(childIndex);
                    LinearLayout row = childAt instanceof LinearLayout ? (LinearLayout) childAt : null;
                    int rowChildCount = row != null ? row.getChildCount() : 0;
                    for (int rowIndex = 0; rowIndex < rowChildCount; rowIndex++) {
                        View rowChild = row != null ? row.getChildAt(rowIndex) : null;
                        if (rowChild instanceof RadioButton) {
                            RadioButton radioButton = (RadioButton) rowChild;
                            if (radioButton.getId() != position) {
                                radioButton.setChecked(false);
                            }
                        }
                    }
                }
                yi.e1_2 scope = yi.e1_2.d;
                fj.c_2 dispatcher = yi.s0_2.a;
                ck.a_2.h0(scope, dj.q_2.a, new SelectedOptionsCoroutine(addOnsFragment, null), 2);
                return;
            case 2:
                SearchStoreViewHolder searchStoreViewHolder = (SearchStoreViewHolder) obj;
                SearchStore store = (SearchStore) item;
                androidx.recyclerview.widget.m_2.d_2 storeDiffCallback = SearchStoreViewHolder.diffCallback;
                pi.k_2.g(searchStoreViewHolder, "this$0");
                // Rows from 0 up to the count returned by c are redrawn before onStoreClick runs.
                searchStoreViewHolder.notifyItemRangeChanged(0, searchStoreViewHolder.c());
                pi.k_2.d(store);
                searchStoreViewHolder.onStoreClick.invoke(store);
                return;
            default:
                ProductAdapter2 productAdapter = (ProductAdapter2) obj;
                Product product = (Product) item;
                androidx.recyclerview.widget.m_2.d_2 productDiffCallback = ProductAdapter2.diffCallback;
                pi.k_2.g(productAdapter, "this$0");
                productAdapter.onItemClick.invoke(product, Integer.valueOf(position));
                return;
        }
    }

    /**
     * Action 3 has no case of its own and is handled by the default branch.
     */
    public AddressItemClickListener(ProductAdapter2 productAdapter2, Product product, int position) {
        this.action = 3;
        this.target = productAdapter2;
        this.payload = product;
        this.position = position;
    }
}
