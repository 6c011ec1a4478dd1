/*
 * Carries a product click from ProductAdapter as a coroutine body. The adapter, the product, the
 * clicked view and its position are fixed at construction. The body passes the product, the view's
 * selected state and the position to the adapter's onLikeClick through d. create copies those four
 * values into a fresh instance for the given continuation. invoke casts obj to a CoroutineScope,
 * builds that copy and runs it with Unit.
 */
package app.ui2;

import android.view.View;

import com.galtenix.app.vo.product.Product;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.galtenix.app.ui.store_products.ProductAdapter$onBindViewHolder$handleClickEventsDebounced$1$1", f = "ProductAdapter.kt", l = {}, m = "invokeSuspend")
public final class ProductClickCoroutine extends ji.h_2 implements oi.p_2<Object, Object, Object> {
    public final ProductAdapter adapter;
    public final int position;
    public final Product product;
    public final View view;

    public ProductClickCoroutine(ProductAdapter productAdapter, Product product, View view, int i, kotlin.coroutines.Continuation<? super ProductClickCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.adapter = productAdapter;
        this.product = product;
        this.view = view;
        this.position = i;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new ProductClickCoroutine(this.adapter, this.product, this.view, this.position, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ProductClickCoroutine) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ci.i_2.b(obj);
        // isSelected is read when the body runs, not when the coroutine was built, so any change
        // to the view's selected state in between is what gets sent.
        this.adapter.onLikeClick.d(this.product, Boolean.valueOf(this.view.isSelected()), Integer.valueOf(this.position));
        return ci.m_2.a;
    }
}
