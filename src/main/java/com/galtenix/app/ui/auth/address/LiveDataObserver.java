/*
 * Adapts a Kotlin (value) -> Unit function to a LiveData Observer and forwards each onChanged
 * value to it. Through FunctionAdapter it exposes the wrapped function. equals and hashCode are
 * defined by that function, so two wrappers over the same callback are equal, while an Observer
 * that is not a FunctionAdapter never is.
 */
package com.galtenix.app.ui.auth.address;

import androidx.lifecycle.Observer;
import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class LiveDataObserver implements Observer, FunctionAdapter {
    public final Function1 callback;

    public LiveDataObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return callback;
    }

    @Override
    public final void onChanged(Object value) {
        callback.invoke(value);
    }

    @Override
    public final boolean equals(Object other) {
        boolean isObserver = other instanceof Observer;
        boolean result = false;
        if (isObserver && other instanceof FunctionAdapter) {
            result = Intrinsics.areEqual(this.callback, ((FunctionAdapter) other).getFunctionDelegate());
        }

        return result;
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }
}
