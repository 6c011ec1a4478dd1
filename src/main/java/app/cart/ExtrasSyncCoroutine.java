/*
 * Rebuilds the cart's productExtras list from a list of ProductExtra objects and saves it through
 * the view model's repository. Each extra is copied field by field into a new CartProductExtras
 * and appended to the list. After each append, a separate insert job is launched with a copy of
 * the list as it stands. The work runs in invokeSuspend without suspending. create builds a fresh
 * instance with the same cart and extras, and invoke runs that instance.
 */
package app.cart;

import com.galtenix.app.ui.cart.Cart;
import com.galtenix.app.vo.cart.CartProductExtras;
import com.galtenix.app.vo.product.ProductExtra;

import java.util.ArrayList;

import app.repository.CartRepo;
import app.repository.InsertCartExtrasAction;

import yi.e1_2;
import yi.s0_2;

@kotlin.coroutines.jvm.internal.DebugMetadata(
   c = "com.galtenix.app.ui.cart.Cart$events$1$dialogFragment$1$1",
   f = "Cart.kt",
   l = {},
   m = "invokeSuspend"
)
public final class ExtrasSyncCoroutine extends ji.h_2 implements oi.p_2<Object, Object, Object> {
   public final Cart cart;
   // Source extras captured at construction; create passes the same list to each new instance.
   public final ArrayList<ProductExtra> extras;

   public ExtrasSyncCoroutine(Cart cart, ArrayList<ProductExtra> extras, kotlin.coroutines.Continuation<? super ExtrasSyncCoroutine> continuation) {
      super(2, (kotlin.coroutines.Continuation) continuation);
      this.cart = cart;
      this.extras = extras;
   }

   @Override
   public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object o, kotlin.coroutines.Continuation<?> continuation) {
      return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new ExtrasSyncCoroutine(cart, extras, (kotlin.coroutines.Continuation) continuation);
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      return ((ExtrasSyncCoroutine) (Object) create((kotlinx.coroutines.CoroutineScope) o, (kotlin.coroutines.Continuation) o1)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object o) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      ci.i_2.b(o);
      Cart cart = this.cart;
      // Clearing first means repeated runs replace the previous extras instead of adding
      // duplicates. A null list is left null.
      ArrayList<CartProductExtras> productExtras = cart.productExtras;
      if (productExtras != null) {
         productExtras.clear();
      }

      for (ProductExtra extra : (Iterable<ProductExtra>) di.p_2.g1(extras).a) {
         // Each extra starts as a new empty object, and only id, name, price, quantity and store
         // id are copied in.
         CartProductExtras cartExtra = new CartProductExtras(null, null, null, null, null, false, 63, null);
         cartExtra.setExtraId(extra.getExtraId());
         cartExtra.setExtraName(extra.getExtraName());
         cartExtra.setExtraPrice(extra.getExtraPrice());
         cartExtra.setQuantity(extra.getQuantity());
         cartExtra.setStoreId(extra.getStoreId());
         ArrayList<CartProductExtras> currentExtras = cart.productExtras;
         // When the cart has no productExtras list, the copied extra is not kept.
         if (currentExtras != null) {
            currentExtras.add(cartExtra);
         }

         // An insert is launched once per extra, not once per loop. For example, three extras
         // launch three inserts holding 1, 2 and 3 items. Each job gets its own ArrayList copy, so
         // later appends in this loop do not change a list already handed to a job.
         CartViewModel viewModel = cart.getViewModel();
         ArrayList<CartProductExtras> extrasToSave = cart.productExtras;
         CartRepo repository = viewModel.repository;
         ck.a_2.h0(e1_2.d, s0_2.c, new InsertCartExtrasAction(repository, new ArrayList<>(extrasToSave), null), 2);
      }

      return ci.m_2.a;
   }
}
