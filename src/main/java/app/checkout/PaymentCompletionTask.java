/*
 * Coroutine body that calls the fragment's attachPaymentIntent with false and the stored payment
 * id, id string and checkout. create copies those four values into a fresh instance for each run.
 * invoke creates one and runs invokeSuspend with Unit.
 */
package app.checkout;

import com.galtenix.app.ui.checkout.CheckoutFragment;
import com.galtenix.app.vo.checkout.SuccessCheckout;

@kotlin.coroutines.jvm.internal.DebugMetadata(
   c = "com.galtenix.app.ui.checkout.CheckoutFragment$doPaymentMethod$stringRequest$2$1",
   f = "CheckoutFragment.kt",
   l = {},
   m = "invokeSuspend"
)
public final class PaymentCompletionTask extends ji.h_2 implements oi.p_2<Object, Object, Object> {
   public final String idString;
   public final CheckoutFragment fragment;
   public final String paymentId;
   public final SuccessCheckout checkout;

   @Override
   public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
      // Arguments follow the constructor order fragment, paymentId, idString, checkout. Both ids
      // are Strings, so swapping them still compiles but passes them reversed.
      return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new PaymentCompletionTask(this.fragment, paymentId, idString, checkout, (kotlin.coroutines.Continuation) completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((PaymentCompletionTask) (Object) this.create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.fragment.attachPaymentIntent(false, paymentId, idString, checkout);
      return ci.m_2.a;
   }

   public PaymentCompletionTask(CheckoutFragment fragment, String paymentId, String idString, SuccessCheckout checkout, kotlin.coroutines.Continuation<? super PaymentCompletionTask> completion) {
      super(2, (kotlin.coroutines.Continuation) completion);
      this.fragment = fragment;
      this.paymentId = paymentId;
      this.idString = idString;
      this.checkout = checkout;
   }
}
