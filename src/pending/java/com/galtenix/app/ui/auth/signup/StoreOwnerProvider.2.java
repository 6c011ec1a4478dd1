/*
 * Invokes the wrapped producer and casts the result to ViewModelStoreOwner, so the fragment from
 * FragmentProvider serves as the store owner; any result that is not a store owner fails with a
 * ClassCastException.
 */
package com.galtenix.app.ui.auth.signup;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreOwnerProvider extends Lambda implements Function0 {
   public final Function0 ownerProducer;

   public StoreOwnerProvider(FragmentProvider ownerProducer) {
      super(0);
      this.ownerProducer = ownerProducer;
   }

   @Override
   public final Object invoke() {
      return (ViewModelStoreOwner)this.ownerProducer.invoke();
   }
}
