/*
 * Returns the ViewModelStore of the lazily resolved owner, which the view-model lazy calls to find
 * where AuthViewModel lives. Because it shares that lazy with the default-extras getter, the store
 * and the extras stay on the same owner.
 */
package com.galtenix.app.ui.auth.signup;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RegistrationVerifyMobile$ViewModelStoreGetter extends Lambda implements Function0 {
   public final Lazy $owner$delegate;

   public RegistrationVerifyMobile$ViewModelStoreGetter(Lazy owner$delegate) {
      super(0);
      $owner$delegate = owner$delegate;
   }

   @Override
   public final ViewModelStore invoke() {
      ViewModelStoreOwner owner = (ViewModelStoreOwner) $owner$delegate.getValue();
      return owner.getViewModelStore();
   }

}
