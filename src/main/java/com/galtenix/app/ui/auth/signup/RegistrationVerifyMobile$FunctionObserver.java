/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, and onChanged passes each value
 * straight to the wrapped function. Equality and the hash code follow the wrapped function. Any
 * object that is both an Observer and a FunctionAdapter over an equal function therefore compares
 * equal, whichever adapter instance holds it.
 */
package com.galtenix.app.ui.auth.signup;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class RegistrationVerifyMobile$FunctionObserver implements Observer, FunctionAdapter {
   public final Function1 function;

   public RegistrationVerifyMobile$FunctionObserver(Function1 function) {
      this.function = function;
   }

   @Override
   public final Function<?> getFunctionDelegate() {
      return this.function;
   }

   @Override
   public final void onChanged(Object object) {
      function.invoke(object);
   }

   @Override
   public final boolean equals(Object object) {
      boolean result;
      if (!(object instanceof Observer) || !(object instanceof FunctionAdapter)) {
         result = false;
         return result;
      }

      result = Intrinsics.areEqual(function, ((FunctionAdapter) object).getFunctionDelegate());
      return result;
   }

   @Override
   public final int hashCode() {
      return function.hashCode();
   }
}
