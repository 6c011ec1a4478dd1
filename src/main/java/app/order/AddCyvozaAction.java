package app.order;

import com.galtenix.app.ui.orders.OrderDetail;

import app.navigation.action.ActionToAddCyvoza;

/**
 * Built by RiderTipObserver from the neededBalance of an INSUFFICIENT_BALANCE error. It passes
 * that amount, with the "add.cyvoza.order.details" key, into ActionToAddCyvoza.
 */
public final class AddCyvozaAction extends pi.l_2 implements oi.a_2 {
    public final int $neededBalance;
    public final OrderDetail this$0;

    public AddCyvozaAction(OrderDetail orderDetail, int i) {
        super(0);
        this.this$0 = orderDetail;
        this.$neededBalance = i;
    }

    @Override
    public final Object invoke() {
        int sendImages = OrderDetail.SEND_IMAGES;
        this.this$0.findNavController().navigate(new ActionToAddCyvoza("add.cyvoza.order.details", this.$neededBalance));
        return ci.m_2.a;
    }
}
