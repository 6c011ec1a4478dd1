/*
 * Supplies the default CreationExtras for the view model of RegistrationVerifyMobile. It shares
 * one lazy owner with the store getter, so the store and the extras always come from the same
 * owner. When that owner also implements HasDefaultViewModelProviderFactory, its default extras
 * are used; otherwise CreationExtras.Empty is returned.
 */
package com.galtenix.app.ui.auth.signup;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RegistrationVerifyMobile$DefaultFactoryGetter extends Lambda implements Function0 {
   public final Lazy $owner$delegate;

   public RegistrationVerifyMobile$DefaultFactoryGetter(Lazy owner$delegate) {
      super(0);
      $owner$delegate = owner$delegate;
   }

   @Override
   public final CreationExtras invoke() {
      ViewModelStoreOwner owner = (ViewModelStoreOwner) $owner$delegate.getValue();
      HasDefaultViewModelProviderFactory factoryOwner;
      if (owner instanceof HasDefaultViewModelProviderFactory) {
         factoryOwner = (HasDefaultViewModelProviderFactory) owner;
      } else {
         factoryOwner = null;
      }

      return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
   }

}
