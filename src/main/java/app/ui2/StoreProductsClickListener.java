/*
 * Another click listener for StoreProducts controls, with the action code set at construction
 * choosing the step. Code 0 shows a product hint placed for the current product page. Code 1
 * refreshes the list with a loading indicator on the refresh button. Code 2 opens search with the
 * text in lblSearch. Code 3 calls setResultAndNavigate with "stores" and "back_to_pick_up_stores",
 * like BackPressCallback. Any other code calls onCloseClick.
 */
package app.ui2;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.galtenix.app.R;
import com.galtenix.app.ui.store_products.StoreProducts;

import app.loading.LoadingIndicator;

import pi.k_2;

import app.ui3.ViewUtils2;

public final class StoreProductsClickListener implements View.OnClickListener {
    public final int action;
    public final StoreProducts fragment;

    public StoreProductsClickListener(StoreProducts storeProducts, int i) {
        this.action = i;
        this.fragment = storeProducts;
    }

    @Override
    public final void onClick(View view) {
        StoreProducts fragment = this.fragment;
        switch (this.action) {
            case 0: {
                // TRUE goes to hintVisible through l before the page is read, so it is sent even
                // in the one case below where no hint position is found.
                fragment.getViewModel().hintVisible.l(Boolean.TRUE);
                ViewPager2 vpProduct = fragment.vpProduct;
                if (vpProduct == null) {
                    k_2.n("vpProduct");
                    throw null;
                }
                // Pages 0 to 11 have fixed hint positions; later pages use the bottom row by column.
                switch (vpProduct.getCurrentItem()) {
                    // Pages 0 to 11 sit on a grid of three columns and four rows. The column
                    // (index % 3) picks x from 0.1, 0.5 and 0.91 or 0.92, and the row (index / 3)
                    // picks y from 0.03, 0.25, 0.5 and 0.71. Page 7, for example, is row 2, column
                    // 1, which gives 0.5 and 0.5. All twelve pages pass 0 as the third value.
                    case 0:
                        fragment.showProductHint(0.1F, 0.03F, 0);
                        break;
                    case 1:
                        fragment.showProductHint(0.5F, 0.03F, 0);
                        break;
                    case 2:
                        fragment.showProductHint(0.92F, 0.03F, 0);
                        break;
                    case 3:
                        fragment.showProductHint(0.1F, 0.25F, 0);
                        break;
                    case 4:
                        fragment.showProductHint(0.5F, 0.25F, 0);
                        break;
                    case 5:
                        fragment.showProductHint(0.91F, 0.25F, 0);
                        break;
                    case 6:
                        fragment.showProductHint(0.1F, 0.5F, 0);
                        break;
                    case 7:
                        fragment.showProductHint(0.5F, 0.5F, 0);
                        break;
                    case 8:
                        fragment.showProductHint(0.91F, 0.5F, 0);
                        break;
                    case 9:
                        fragment.showProductHint(0.1F, 0.71F, 0);
                        break;
                    case 10:
                        fragment.showProductHint(0.5F, 0.71F, 0);
                        break;
                    case 11:
                        fragment.showProductHint(0.91F, 0.71F, 0);
                        break;
                    default: {
                        ViewPager2 vpProduct1 = fragment.vpProduct;
                        if (vpProduct1 == null) {
                            k_2.n("vpProduct");
                            throw null;
                        }
                        // Example: page 13 gives 13 % 3 = 1, so x is 0.5, y is 0.95 and 13 goes as
                        // the third value.
                        int column = vpProduct1.getCurrentItem() % 3;
                        float x;
                        if (column == 0) {
                            x = 0.1F;
                        } else if (column == 1) {
                            x = 0.5F;
                        } else if (column == 2) {
                            x = 0.91F;
                        } else {
                            // Only a negative page index reaches this final else, because only
                            // then is the remainder negative; no hint is shown.
                            break;
                        }
                        ViewPager2 vpProduct2 = fragment.vpProduct;
                        if (vpProduct2 == null) {
                            k_2.n("vpProduct");
                            throw null;
                        }
                        fragment.showProductHint(x, 0.95F, vpProduct2.getCurrentItem());
                        break;
                    }
                }
                return;
            }
            case 1: {
                fragment.refreshProducts();
                Button btnRefresh = fragment.btnRefresh;
                if (btnRefresh == null) {
                    k_2.n("btnRefresh");
                    throw null;
                }
                // As in StoreProductsActionListener, the started indicator is kept in
                // refreshLoading once the refresh is requested.
                LoadingIndicator loading = ViewUtils2.createLoadingIndicator(btnRefresh, null, null, 7);
                loading.start();
                fragment.refreshLoading = loading;
                return;
            }
            case 2: {
                androidx.navigation.NavController navController = fragment.getNavController();
                TextView lblSearch = fragment.lblSearch;
                if (lblSearch == null) {
                    k_2.n("lblSearch");
                    throw null;
                }
                // The search screen opens with whatever lblSearch shows at click time, together
                // with hasStore false.
                String search = lblSearch.getText().toString();
                Bundle bundle = new Bundle();
                bundle.putString("search", search);
                bundle.putBoolean("hasStore", false);
                navController.navigate(R.id.action_search, bundle);
                return;
            }
            case 3:
                fragment.setResultAndNavigate(null, "stores", "back_to_pick_up_stores");
                return;
            default:
                fragment.onCloseClick();
                return;
        }
    }
}
