/*
 * Returns the fragment given at construction on every call; StoreOwnerProvider uses it to reach
 * the store owner.
 */
package com.galtenix.app.ui.auth.signup;

import androidx.fragment.app.Fragment;

import pi.l_2;

public final class FragmentProvider extends l_2 implements oi.a_2 {
   public final Fragment fragment;

   public FragmentProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      return this.fragment;
   }
}
