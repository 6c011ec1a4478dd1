/*
 * Adapts a one-argument function to an androidx Observer: each value given to onChanged goes
 * straight to the delegate. equals hands the delegate and the other observer's a() to k_2.b, and
 * hashCode is the delegate's hash.
 */
package com.galtenix.app.ui.auth.signin;

import androidx.lifecycle.Observer;

import kotlin.Function;

import kotlin.jvm.functions.Function1;

import pi.f_2;
import pi.k_2;

public final class FunctionObserver implements Observer, f_2 {
   public final Function1 delegate;

   public FunctionObserver(Function1 function) {
      // The function is passed to k_2.g under the label "function" before it is stored.
      k_2.g(function, "function");
      this.delegate = function;
   }

   @Override
   public final Function<?> a() {
      return this.delegate;
   }

   @Override
   public final void onChanged(Object value) {
      this.delegate.invoke(value);
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = false;
      // Only an object that is both an Observer and an f_2 can be equal; anything else, null
      // included, gives false.
      if (other instanceof Observer && other instanceof f_2) {
         Function function = ((f_2) other).a();
         result = k_2.b(this.delegate, function);
      }
      return result;
   }

   @Override
   public final int hashCode() {
      return this.delegate.hashCode();
   }
}
