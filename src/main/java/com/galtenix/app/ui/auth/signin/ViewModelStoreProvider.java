/*
 * Returns the ViewModelStore of the owner read from storeOwner. CreationExtrasProvider reads the
 * same holder, so the store and the extras come from one owner.
 */
package com.galtenix.app.ui.auth.signin;

import androidx.lifecycle.ViewModelStoreOwner;

import ci.e_2;

import oi.a_2;

import pi.l_2;

public final class ViewModelStoreProvider extends l_2 implements a_2 {
   public final e_2 storeOwner;

   public ViewModelStoreProvider(e_2 storeOwner) {
      super(0);
      this.storeOwner = storeOwner;
   }

   @Override
   public final Object invoke() {
      return ((ViewModelStoreOwner) this.storeOwner.getValue()).getViewModelStore();
   }
}
