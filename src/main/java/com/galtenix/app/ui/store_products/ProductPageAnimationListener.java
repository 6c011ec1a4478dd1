/*
 * Animation listener that switches the StoreProducts screen from its list to its single-product
 * pager for a stored position. When the animation starts, it hands a ScrollToPageAction for that
 * position to ck.a_2.h0. When the animation ends, it shows vpProduct, hides rvProducts, deselects
 * btnToggle, sets the view model's isListView to false and shows btnToggle again.
 */
package com.galtenix.app.ui.store_products;

import android.view.View;
import android.view.animation.Animation;

import app.ui3.ViewUtils2;

public final class ProductPageAnimationListener implements Animation.AnimationListener {
    public final int $position;
    public final StoreProducts products;

    public ProductPageAnimationListener(StoreProducts storeProducts, int i) {
        this.products = storeProducts;
        this.$position = i;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationEnd(Animation animation) {
        View view = this.products.vpProduct;
        // A null vpProduct or btnToggle makes the method stop by throwing, before any later view
        // is changed.
        if (view == null) {
            pi.k_2.n("vpProduct");
            throw null;
        }
        view.setVisibility(View.VISIBLE);
        ViewUtils2.setGoneOrInvisible(this.products.rvProducts, 1);
        View view2 = this.products.btnToggle;
        if (view2 == null) {
            pi.k_2.n("btnToggle");
            throw null;
        }
        view2.setSelected(false);
        this.products.getProductViewModel().isListView.setValue(Boolean.FALSE);
        View view3 = this.products.btnToggle;
        if (view3 != null) {
            view3.setVisibility(View.VISIBLE);
        } else {
            pi.k_2.n("btnToggle");
            throw null;
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationStart(Animation animation) {
        ck.a_2.h0(yi.e1_2.d, dj.q_2.a, new ScrollToPageAction(this.products, this.$position, null), 2);
    }
}
