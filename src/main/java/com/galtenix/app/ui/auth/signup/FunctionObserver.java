package com.galtenix.app.ui.auth.signup;

import androidx.lifecycle.Observer;

import oi.l_2;

import pi.f_2;
import pi.k_2;

import callbacks.ArgumentHolder;

public final class FunctionObserver implements Observer, f_2 {
   public final l_2 delegate;

   public FunctionObserver(ArgumentHolder function) {
      this.delegate = function;
   }

   @Override
   public final ci.a_2<?> a() {
      return this.delegate;
   }

   @Override
   public final void onChanged(Object value) {
      this.delegate.invoke(value);
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = false;
      if (other instanceof Observer && other instanceof f_2) {
         ci.a_2 function = ((f_2) other).a();
         result = k_2.b(this.delegate, function);
      }
      return result;
   }

   @Override
   public final int hashCode() {
      return this.delegate.hashCode();
   }
}
