/*
 * Coroutine body that makes the StoreProducts pager vpProduct visible and moves it straight to a
 * stored page position. ProductPageAnimationListener builds one in onAnimationStart for the
 * position it holds. create copies the fragment and the position into a new instance for the given
 * continuation, and invoke builds that instance and runs invokeSuspend at once.
 */
package com.galtenix.app.ui.store_products;

import androidx.viewpager2.widget.ViewPager2;

import app.ui3.ViewUtils2;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.galtenix.app.ui.store_products.StoreProducts$productLVAdapter$1$1$onAnimationStart$1", f = "StoreProducts.kt", l = {}, m = "invokeSuspend")
public final class ScrollToPageAction extends ji.h_2 implements oi.p_2<Object, Object, Object> {
    public final int $position;
    public final StoreProducts products;

    public ScrollToPageAction(StoreProducts storeProducts, int i, kotlin.coroutines.Continuation<? super ScrollToPageAction> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.products = storeProducts;
        this.$position = i;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new ScrollToPageAction(this.products, this.$position, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ScrollToPageAction) (Object) create(coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ci.i_2.b(obj);
        ViewPager2 viewPager2 = this.products.vpProduct;
        // vpProduct is checked before each use; a null pager makes the method stop by throwing,
        // with no page change.
        if (viewPager2 == null) {
            pi.k_2.n("vpProduct");
            throw null;
        }
        ViewUtils2.setVisible(viewPager2);
        ViewPager2 viewPager22 = this.products.vpProduct;
        if (viewPager22 != null) {
            // false tells ViewPager2 to jump without a smooth scroll: if the pager is on page 0,
            // position 3 is shown at once instead of scrolling past pages 1 and 2.
            viewPager22.setCurrentItem(this.$position, false);
            return ci.m_2.a;
        }
        pi.k_2.n("vpProduct");
        throw null;
    }
}
