package com.galtenix.app.ui.auth.signin;

import androidx.lifecycle.Observer;

import ci.a_2;

import oi.l_2;

import pi.f_2;
import pi.k_2;

/**
 * Adapts a function to LiveData's Observer, so that each onChanged value is passed to that
 * function.
 */
public final class FunctionObserver implements Observer, f_2 {
   public final l_2 delegate;

   public FunctionObserver(l_2 function) {
      k_2.g(function, "function");
      this.delegate = function;
   }

   @Override
   public final a_2<?> a() {
      return this.delegate;
   }

   @Override
   public final void onChanged(Object value) {
      this.delegate.invoke(value);
   }

   /**
    * Equal to any Observer that is also f_2 whose a() equals the same function. hashCode uses the
    * function too, so two wrappers of one function are equal and hash alike.
    */
   @Override
   public final boolean equals(Object other) {
      boolean result = false;
      if (other instanceof Observer && other instanceof f_2) {
         a_2 function = ((f_2) other).a();
         result = k_2.b(this.delegate, function);
      }
      return result;
   }

   @Override
   public final int hashCode() {
      return this.delegate.hashCode();
   }
}
