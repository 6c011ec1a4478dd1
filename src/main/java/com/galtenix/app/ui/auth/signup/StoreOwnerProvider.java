/*
 * Invokes the wrapped FragmentProvider and casts its result to ViewModelStoreOwner, so the
 * fragment held there serves as the owner of view-model state.
 */
package com.galtenix.app.ui.auth.signup;

import androidx.lifecycle.ViewModelStoreOwner;

import pi.l_2;

public final class StoreOwnerProvider extends l_2 implements oi.a_2 {
   public final kotlin.jvm.functions.Function0 provider;

   public StoreOwnerProvider(FragmentProvider provider) {
      super(0);
      this.provider = provider;
   }

   @Override
   public final Object invoke() {
      return (ViewModelStoreOwner) this.provider.invoke();
   }
}
