/*
 * Supplies view-model creation extras for the registration screen. It reads the owner held by
 * storeOwner and returns its default creation extras when it has any.
 */
package com.galtenix.app.ui.auth.signup;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import ci.e_2;

import pi.l_2;

public final class CreationExtrasProvider extends l_2 implements oi.a_2 {
   public final e_2 storeOwner;

   public CreationExtrasProvider(e_2 storeOwner) {
      super(0);
      this.storeOwner = storeOwner;
   }

   @Override
   public final Object invoke() {
      ViewModelStoreOwner value = (ViewModelStoreOwner) this.storeOwner.getValue();
      HasDefaultViewModelProviderFactory factoryOwner;
      if (value instanceof HasDefaultViewModelProviderFactory) {
         factoryOwner = (HasDefaultViewModelProviderFactory) value;
      } else {
         factoryOwner = null;
      }
      // When the owner isn't a HasDefaultViewModelProviderFactory, or is null, e1.a_2.a_3.b is
      // returned instead.
      return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : e1.a_2.a_3.b;
   }
}
