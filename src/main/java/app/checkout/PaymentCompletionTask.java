package app.checkout;

import com.galtenix.app.ui.checkout.CheckoutFragment;
import com.galtenix.app.vo.checkout.SuccessCheckout;

@ji.e_2(
   c = "com.galtenix.app.ui.checkout.CheckoutFragment$doPaymentMethod$stringRequest$2$1",
   f = "CheckoutFragment.kt",
   l = {},
   m = "invokeSuspend"
)
public final class PaymentCompletionTask extends ji.h_2 implements oi.p_2 {
   public final String idString;
   public final CheckoutFragment fragment;
   public final String paymentId;
   public final SuccessCheckout checkout;

   @Override
   public final hi.d_2<ci.m_2> create(Object value, hi.d_2<?> completion) {
      // Argument order is paymentId then idString. It must match the constructor, or the two ids
      // get swapped.
      return (hi.d_2<ci.m_2>) (hi.d_2) new PaymentCompletionTask(this.fragment, paymentId, idString, checkout, (hi.d_2) completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((PaymentCompletionTask) (Object) this.create(scope, (hi.d_2) completion)).invokeSuspend(ci.m_2.a);
   }

   // Calls attachPaymentIntent once with false as the first argument and returns right away.
   @Override
   public final Object invokeSuspend(Object result) {
      this.fragment.attachPaymentIntent(false, paymentId, idString, checkout);
      return ci.m_2.a;
   }

   public PaymentCompletionTask(CheckoutFragment fragment, String paymentId, String idString, SuccessCheckout checkout, hi.d_2<? super PaymentCompletionTask> completion) {
      super(2, (hi.d_2) completion);
      this.fragment = fragment;
      this.paymentId = paymentId;
      this.idString = idString;
      this.checkout = checkout;
   }
}
