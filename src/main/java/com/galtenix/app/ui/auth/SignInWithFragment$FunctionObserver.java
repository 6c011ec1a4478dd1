/*
 * Adapts a one-argument Kotlin function into a LiveData Observer, and each onChanged passes its
 * value straight to the wrapped function. Equality and hash code follow the wrapped function, so
 * two adapters around the same function count as the same observer.
 */
package com.galtenix.app.ui.auth;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class SignInWithFragment$FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public SignInWithFragment$FunctionObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object t) {
        this.function.invoke(t);
    }

    @Override
    public final boolean equals(Object o) {
        boolean result;
        label23: {
            // The other object must be both an Observer and a FunctionAdapter; its delegate is
            // then compared with areEqual, which also treats two nulls as equal.
            if (o instanceof Observer && o instanceof FunctionAdapter) {
                Function1 own = this.function;
                Function<?> other = ((FunctionAdapter) o).getFunctionDelegate();
                if (Intrinsics.areEqual(own, other)) {
                    result = true;
                    break label23;
                }
            }

            result = false;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
