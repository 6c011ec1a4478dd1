/*
 * Wraps a Kotlin one-argument function as a LiveData Observer. onChanged passes each emitted value
 * straight to the function, and getFunctionDelegate exposes that function, so equality and hashing
 * follow the wrapped function rather than the wrapper instance.
 */
package com.galtenix.app.ui.chat.room;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

// Adapts a Kotlin function to a LiveData observer.
public final class CallbackObserver implements Observer, FunctionAdapter {
    /**
     * Must be non-null, because onChanged and hashCode call it directly.
     */
    public final Function1 function;

    public CallbackObserver(Function1 function) {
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
