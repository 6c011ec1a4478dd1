package app.order;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.galtenix.app.ui.orders.Orders;

/* compiled from: Orders.kt */
@ji.e_2(c = "com.galtenix.app.ui.orders.Orders$refreshTab$1", f = "Orders.kt", l = {}, m = "invokeSuspend")
public final class RefreshTabCoroutine extends ji.h_2 implements oi.p_2 {
    // Selects tabIndex on the Orders view pager, then calls the adapter's no-argument method.
    // RefreshTabsCoroutine passes tabIndex to the adapter instead.
    public final Orders orders;
    public final int tabIndex;

    public RefreshTabCoroutine(Orders orders, int i, hi.d_2<? super RefreshTabCoroutine> continuation) {
        this.orders = orders;
        this.tabIndex = i;
        super(2, (hi.d_2) continuation);
    }

    @Override
    public final hi.d_2<ci.m_2> create(Object obj, hi.d_2<?> continuation) {
        // Each run gets a fresh instance carrying the same orders and tabIndex.
        return (hi.d_2) new RefreshTabCoroutine(this.orders, this.tabIndex, (hi.d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshTabCoroutine) (Object) create((yi.d0_2) obj, (hi.d_2) obj2)).invokeSuspend(ci.m_2.a);
    }

    // Never suspends: the normal path always returns ci.m_2.a, never COROUTINE_SUSPENDED.
    @Override
    public final Object invokeSuspend(Object obj) {
        ii.a_2 coroutineSingletons = ii.a_2.COROUTINE_SUSPENDED;
        ci.i_2.b(obj);
        ViewPager2 viewPager = this.orders.viewPager;
        if (viewPager != null) {
            viewPager.setCurrentItem(this.tabIndex);
            // viewPager is read again after setCurrentItem. A null at either read ends in the
            // throw, while a null adapter is simply skipped.
            viewPager = this.orders.viewPager;
            if (viewPager != null) {
                RecyclerView.e_2 adapter = viewPager.getAdapter();
                if (adapter != null) {
                    adapter.f();
                }
                return ci.m_2.a;
            }
            pi.k_2.n("viewPager");
            throw null;
        }
        pi.k_2.n("viewPager");
        throw null;
    }
}
