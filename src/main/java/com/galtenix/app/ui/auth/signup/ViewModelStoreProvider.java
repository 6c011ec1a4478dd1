/*
 * Returns the ViewModelStore of the owner held in a kotlin Lazy; getValue() yields that owner,
 * computing it on first access, and the cast requires it to be a ViewModelStoreOwner.
 */
package com.galtenix.app.ui.auth.signup;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
   public final Lazy owner;

   public ViewModelStoreProvider(Lazy owner) {
      super(0);
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      return ((ViewModelStoreOwner)this.owner.getValue()).getViewModelStore();
   }
}
