/*
 * A Function0 that always returns the fragment it was built with; RegistrationVerifyMobile passes
 * itself, so the fragment acts as its own view-model owner.
 */
package com.galtenix.app.ui.auth.signup;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RegistrationVerifyMobile$OwnerProvider extends Lambda implements Function0 {
   public final Fragment fragment;

   public RegistrationVerifyMobile$OwnerProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Fragment invoke() {
      return this.fragment;
   }
}
