/*
 * Handles a click on an extra's remove control. It reads the number shown in the quantity view and
 * launches a RemoveExtraItemCoroutine only when that number is above zero. The check reads the
 * displayed text, not the IntRef. The coroutines keep the two equal by writing the counter's new
 * value into that view.
 */
package app.ui.addons;

import android.view.View;
import android.widget.TextView;

import com.galtenix.app.vo.product.ProductExtra;

import app.binding.ChatRoomBinding;
import kotlin.jvm.internal.Ref.IntRef;
import pi.Intrinsics;

public final class ExtraRemoveClickListener implements View.OnClickListener {
    public final ChatRoomBinding binding;
    public final ProductExtra extra;
    public final IntRef quantity;
    public final Integer storeId;
    public final ProductExtrasDialog  owner;
    /**
     * The arguments are matched to the fields by name, and their order differs from the
     * coroutine's constructor.
     */
    public ExtraRemoveClickListener(ChatRoomBinding bind, ProductExtrasDialog toBackStack, ProductExtra temp, Integer mainActivityViewModel, IntRef this$0)  {
        binding = bind;
        quantity = this$0;
        owner = toBackStack;
        extra = temp;
        storeId = mainActivityViewModel;
    }

    @Override
    public final void onClick(View it) {
        ProductExtra temp =extra;
        Integer mainActivityViewModel = storeId;
        ChatRoomBinding bind =binding;

        Intrinsics.g(bind, "$bind");
        IntRef this$0 = quantity;

        Intrinsics.g(this$0, "$quantity");
        ProductExtrasDialog toBackStack = owner;
        Intrinsics.g(toBackStack, "this$0");

        TextView textView = (TextView) bind.tvQuantity;
        // Integer.parseInt throws NumberFormatException if the view holds anything other than an
        // integer, such as empty text.
        int parseInt = Integer.parseInt(textView.getText().toString());
        // Text "1" launches a removal that takes the count to 0. Text "0" launches nothing, so
        // this path never drives the count below zero.
        if (parseInt > 0) {
            yi.e1_2 scope = yi.e1_2.d;
            fj.c_2 defaultDispatcher = yi.s0_2.a;
            ck.a_2.h0(scope, dj.q_2.a, new RemoveExtraItemCoroutine(this$0,bind, toBackStack,temp,mainActivityViewModel, null), 2);
        }
    }
}
