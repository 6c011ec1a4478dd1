/*
 * Handles two kinds of clicks chosen by type: 0 raises the quantity of a cart row through an
 * IncreaseQuantityCoroutine, and any other value handles a like tap on a product card. The IntRef
 * is passed by reference into the coroutines, so any change they make to it is seen by every other
 * holder of the same IntRef. The stored fields are typed Object and are recast per branch, so the
 * caller must pass the types that branch expects.
 */
package app.cart;

import android.view.View;
import android.widget.TextView;

import com.galtenix.app.ui.cart.Cart;
import com.galtenix.app.vo.cart.CartItem;

import app.binding.CartItemBinding;
import session.SessionManager;
import app.ui2.LikeToggleCoroutine;
import app.ui2.ProductAdapter;
import kotlin.jvm.functions.Function1;
import pi.Intrinsics;
import xyz.hanks.library.bang.SmallBangView;
import yi.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final /* synthetic */ class CartExtrasClickListener implements View.OnClickListener {

    public final /* synthetic */ Object binding;

    /**
     * Holds the row's quantity in branch 0; in the other branch the same slot carries the value
     * checked under the name $totalNum and passed to LikeToggleCoroutine.
     */
    public final /* synthetic */ kotlin.jvm.internal.Ref.IntRef quantity;

    public final /* synthetic */ Object payload;

    public final /* synthetic */ Object target;

    public final /* synthetic */ int type;

    public /* synthetic */ CartExtrasClickListener(Object binding, kotlin.jvm.internal.Ref.IntRef quantity, Object payload, Object target, int type) {
        this.type = type;
        this.binding = binding;
        this.quantity = quantity;
        this.payload = payload;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        GlobalScope globalScope = GlobalScope.INSTANCE;
        int type = this.type;
        kotlin.jvm.internal.Ref.IntRef quantity = this.quantity;
        Object target = this.target;
        Object payload = this.payload;
        Object binding = this.binding;
        switch (type) {
            case 0:
                CartItemBinding bind = (CartItemBinding) binding;
                CartItem cartItem = (CartItem) payload;
                Cart cartFragment = (Cart) target;
                int defaultValue = Cart.defaultValue;
                Intrinsics.g(bind, "$bind");
                Intrinsics.g(quantity, "$quantity");
                Intrinsics.g(cartItem, "$cartItem");
                Intrinsics.g(cartFragment, "this$0");
                fj.c_2 defaultDispatcher = Dispatchers.a;
                // The row binding, fragment, item and shared quantity are handed to
                // IncreaseQuantityCoroutine, which is passed with GlobalScope and dj.q_2.a to
                // ck.a_2.h0.
                ck.a_2.h0(globalScope, dj.q_2.a, new IncreaseQuantityCoroutine(bind, cartFragment, cartItem, null, quantity), 2);
                return;
            default:
                Function1 handleClickEventsDebounced = (Function1) binding;
                TextView totalNum = (TextView) payload;
                SmallBangView bang = (SmallBangView) target;
                androidx.recyclerview.widget.m_2.d_2 diffCallback = ProductAdapter.diffCallback;
                Intrinsics.g(handleClickEventsDebounced, "$handleClickEventsDebounced");
                Intrinsics.g(quantity, "$totalNum");
                SessionManager.INSTANCE.getClass();
                // The like coroutine is started only when Intrinsics.b of
                // SessionManager.isLoggedIn() and Boolean.TRUE holds.
                if (Intrinsics.b(SessionManager.isLoggedIn(), Boolean.TRUE)) {
                    fj.c_2 defaultDispatcher2 = Dispatchers.a;
                    ck.a_2.h0(globalScope, dj.q_2.a, new LikeToggleCoroutine(it, quantity, totalNum, bang, null), 2);
                }
                Intrinsics.f(it, "it");
                // The debounced handler is called on every click, whether or not the like
                // coroutine was started.
                handleClickEventsDebounced.invoke(it);
                return;
        }
    }
}
