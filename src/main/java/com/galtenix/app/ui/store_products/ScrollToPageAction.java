package com.galtenix.app.ui.store_products;

import androidx.viewpager2.widget.ViewPager2;

import app.ui3.ViewUtils2;

/**
 * Shows the product pager and gives it the position taken from the animation listener. It runs in
 * one pass.
 */
@ji.e_2(c = "com.galtenix.app.ui.store_products.StoreProducts$productLVAdapter$1$1$onAnimationStart$1", f = "StoreProducts.kt", l = {}, m = "invokeSuspend")
public final class ScrollToPageAction extends ji.h_2 implements oi.p_2 {
    public final int $position;
    public final StoreProducts products;

    public ScrollToPageAction(StoreProducts storeProducts, int i, hi.d_2<? super ScrollToPageAction> continuation) {
        super(2, (hi.d_2) continuation);
        this.products = storeProducts;
        this.$position = i;
    }

    @Override
    public final hi.d_2<ci.m_2> create(Object obj, hi.d_2<?> continuation) {
        return (hi.d_2<ci.m_2>) (hi.d_2) new ScrollToPageAction(this.products, this.$position, (hi.d_2) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ScrollToPageAction) (Object) create(coroutineScope, (hi.d_2) continuation)).invokeSuspend(ci.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ii.a_2 coroutineSingletons = ii.a_2.COROUTINE_SUSPENDED;
        ci.i_2.b(obj);
        // The pager must already be set. If it is unset, both reads end in a thrown exception
        // before or after the view is made visible.
        ViewPager2 viewPager2 = this.products.vpProduct;
        if (viewPager2 == null) {
            pi.k_2.n("vpProduct");
            throw null;
        }
        // The pager is made visible before it receives the position.
        ViewUtils2.setVisible(viewPager2);
        ViewPager2 viewPager22 = this.products.vpProduct;
        if (viewPager22 != null) {
            viewPager22.b(this.$position, false);
            return ci.m_2.a;
        }
        pi.k_2.n("vpProduct");
        throw null;
    }
}
