/*
 * Selects a page of the Orders screen's ViewPager2 and then redraws every page, run as the body of
 * a coroutine. create copies the Orders screen and target index into a new instance, and invoke
 * runs that copy's invokeSuspend with Unit. The body does not suspend; it throws if the pager has
 * not been set.
 */
package app.order;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.galtenix.app.ui.orders.Orders;

/* compiled from: Orders.kt */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.galtenix.app.ui.orders.Orders$refreshTab$1", f = "Orders.kt", l = {}, m = "invokeSuspend")
public final class RefreshTabCoroutine extends ji.h_2 implements oi.p_2<Object, Object, Object> {
    public final Orders orders;
    // Page index passed to setCurrentItem; the pager decides what happens when it is out of range.
    public final int tabIndex;

    public RefreshTabCoroutine(Orders orders, int i, kotlin.coroutines.Continuation<? super RefreshTabCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.orders = orders;
        this.tabIndex = i;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // The scope argument is ignored; the copy keeps the same screen and index.
        return (kotlin.coroutines.Continuation) new RefreshTabCoroutine(this.orders, this.tabIndex, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshTabCoroutine) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ci.i_2.b(obj);
        // If the pager field is null at either read, the body ends by throwing instead of doing
        // nothing.
        ViewPager2 viewPager = this.orders.viewPager;
        if (viewPager != null) {
            // The page is selected before the notify, so the redraw happens with the target page
            // already current.
            viewPager.setCurrentItem(this.tabIndex);
            viewPager = this.orders.viewPager;
            if (viewPager != null) {
                RecyclerView.Adapter adapter = viewPager.getAdapter();
                if (adapter != null) {
                    // Notifies the whole adapter, so every page rebinds, unlike
                    // RefreshTabsCoroutine, which updates one page.
                    adapter.notifyDataSetChanged();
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
