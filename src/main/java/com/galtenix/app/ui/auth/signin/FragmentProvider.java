/*
 * Returns the fragment it was built with, unchanged, on every call; StoreOwnerProvider invokes it
 * to get the view-model store owner.
 */
package com.galtenix.app.ui.auth.signin;

import androidx.fragment.app.Fragment;

import oi.a_2;

import pi.l_2;

public final class FragmentProvider extends l_2 implements a_2 {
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
