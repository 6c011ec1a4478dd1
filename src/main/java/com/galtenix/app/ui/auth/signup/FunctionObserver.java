/*
 * Wraps a one-argument function as an androidx Observer: onChanged forwards each value to the
 * delegate. equals passes the delegate and the other observer's a() to k_2.b, and hashCode uses
 * the delegate's hash.
 */
package com.galtenix.app.ui.auth.signup;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import pi.f_2;
import pi.k_2;

import callbacks.ArgumentHolder;

public final class FunctionObserver implements Observer, f_2 {
   public final Function1 delegate;

   public FunctionObserver(ArgumentHolder function) {
      // The ArgumentHolder is stored as the Function1 delegate as given, with no check on the
      // argument.
      this.delegate = function;
   }

   @Override
   public final kotlin.Function<?> a() {
      return this.delegate;
   }

   @Override
   public final void onChanged(Object value) {
      this.delegate.invoke(value);
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = false;
      // Anything that isn't both an Observer and an f_2, null included, is never equal.
      if (other instanceof Observer && other instanceof f_2) {
         kotlin.Function function = ((f_2) other).a();
         result = k_2.b(this.delegate, function);
      }
      return result;
   }

   @Override
   public final int hashCode() {
      return this.delegate.hashCode();
   }
}
