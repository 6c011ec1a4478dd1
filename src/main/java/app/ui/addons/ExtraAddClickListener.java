/*
 * Handles a click on an extra's add control. It holds the quantity counter, binding, dialog, extra
 * and Integer that AddExtraItemCoroutine needs, and on each click passes a new
 * AddExtraItemCoroutine to ck.a_2.h0 along with yi.e1_2.d and dj.q_2.a. Unlike the remove
 * listener, it checks no bound before doing so.
 */
package app.ui.addons;

import android.view.View;

import com.galtenix.app.vo.product.ProductExtra;

import app.binding.ChatRoomBinding;
import kotlin.jvm.internal.Ref.IntRef;
import pi.Intrinsics;

public final class ExtraAddClickListener implements View.OnClickListener {
    public final ChatRoomBinding binding;
    public final ProductExtra extra;
    public final IntRef quantity;
    public final Integer storeId;
    public final ProductExtrasDialog  owner;
    /**
     * The arguments come in a different order from the fields and from the coroutine's
     * constructor, so they are matched by name, not by position.
     */
    public ExtraAddClickListener(ChatRoomBinding bind, ProductExtrasDialog toBackStack, ProductExtra temp, Integer mainActivityViewModel, IntRef this$0)  {
        quantity = this$0;
        binding = bind;
        owner = toBackStack;
        extra = temp;
        storeId = mainActivityViewModel;
    }

    @Override
    public final void onClick(View it) {
        ProductExtra temp =extra;
        Integer mainActivityViewModel = storeId;
        IntRef this$0 = quantity;

        Intrinsics.g(this$0, "$quantity");
        ChatRoomBinding bind = binding;
        Intrinsics.g(bind, "$bind");
        ProductExtrasDialog toBackStack = owner;
        Intrinsics.g(toBackStack, "this$0");

        yi.e1_2 scope = yi.e1_2.d;
        fj.c_2 defaultDispatcher = yi.s0_2.a;
        // A fresh coroutine object, with a null continuation, is built on each click, and each one
        // raises the shared counter once.
        ck.a_2.h0(scope, dj.q_2.a, new AddExtraItemCoroutine(this$0,bind, toBackStack,temp,mainActivityViewModel, null), 2);

    }
}
