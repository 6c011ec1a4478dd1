/*
 * Casts the owner producer's result to ViewModelStoreOwner on each call. The fragment wraps it in
 * a lazy, and a result that is not an owner fails with ClassCastException.
 */
package com.galtenix.app.ui.auth.signup;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RegistrationVerifyMobile$StoreOwnerProvider extends Lambda implements Function0 {
   public final Function0 $ownerProducer;

   public RegistrationVerifyMobile$StoreOwnerProvider(RegistrationVerifyMobile$OwnerProvider ownerProducer) {
      super(0);
      $ownerProducer = ownerProducer;
   }

   @Override
   public final ViewModelStoreOwner invoke() {
      return (ViewModelStoreOwner) $ownerProducer.invoke();
   }
}
