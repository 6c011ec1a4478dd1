/*
 * Wraps a PaymentStatusObserver as a LiveData Observer, passing it each emitted transaction
 * status. Equality and hashing follow the wrapped observer, so two wrappers around the same
 * PaymentStatusObserver compare equal.
 */
package com.galtenix.app.ui.checkout;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import app.checkout.PaymentStatusObserver;

// Adapts the payment status callback to a LiveData observer.
public final class CallbackObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public CallbackObserver(PaymentStatusObserver function) {
        this.function = function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object p0) {
        this.function.invoke(p0);
    }

    @Override
    public final boolean equals(Object other) {
        // Any Observer that is also a FunctionAdapter matches when its delegate equals this
        // function, whatever its concrete class.
        boolean z = false;
        if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
            z = Intrinsics.areEqual(this.function, ((FunctionAdapter) other).getFunctionDelegate());
        }

        return z;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

}
