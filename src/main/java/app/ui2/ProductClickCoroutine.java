package app.ui2;

import android.view.View;

import com.galtenix.app.vo.product.Product;

/**
 * Runs the like action for one product after a debounced click.
 */
@ji.e_2(c = "com.galtenix.app.ui.store_products.ProductAdapter$onBindViewHolder$handleClickEventsDebounced$1$1", f = "ProductAdapter.kt", l = {}, m = "invokeSuspend")
public final class ProductClickCoroutine extends ji.h_2 implements oi.p_2 {
    public final ProductAdapter adapter;
    public final int position;
    public final Product product;
    public final View view;

    public ProductClickCoroutine(ProductAdapter productAdapter, Product product, View view, int i, hi.d_2<? super ProductClickCoroutine> continuation) {
        super(2, (hi.d_2) continuation);
        this.adapter = productAdapter;
        this.product = product;
        this.view = view;
        this.position = i;
    }

    @Override
    public final hi.d_2<ci.m_2> create(Object obj, hi.d_2<?> continuation) {
        return (hi.d_2<ci.m_2>) (hi.d_2) new ProductClickCoroutine(this.adapter, this.product, this.view, this.position, (hi.d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ProductClickCoroutine) (Object) create((yi.d0_2) obj, (hi.d_2) continuation)).invokeSuspend(ci.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ii.a_2 coroutineSingletons = ii.a_2.COROUTINE_SUSPENDED;
        ci.i_2.b(obj);
        // isSelected is read when this coroutine runs, not when the tap happened. The position is
        // the one captured at bind time, so it can differ from the current adapter position if the
        // list changed since.
        this.adapter.onLikeClick.d(this.product, Boolean.valueOf(this.view.isSelected()), Integer.valueOf(this.position));
        return ci.m_2.a;
    }
}
